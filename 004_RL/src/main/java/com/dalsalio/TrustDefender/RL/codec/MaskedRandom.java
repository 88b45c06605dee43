package com.dalsalio.TrustDefender.RL.codec;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Produces random longs with specific bits forced to one or zero.
 * Wraps SecureRandom: bit 41 is cleared until dbAction() has been called
 * and set afterwards; bit 20 and a caller-chosen bit are always cleared.
 */
public final class MaskedRandom {

    private static final SecureRandom random;
    /**
     * Once dbAction sets this, nothing here resets it. It is atomic, so a call on one thread is
     * seen by nextMaskedLong on other threads.
     */
    private static AtomicBoolean ready;
    public static int phase = 41; // Dynamic state field
	public static int lastPhase = 0; // Updated when state changes
	public static int one = 1;
	public static int modulus = 2; //Modulus field
    static {
		try {
        	ready = new AtomicBoolean(false);
        	random = new SecureRandom();
			if ((phase + getOne()) * phase % modulus != getZero()) {
				phase = getPhaseSeed(); lastPhase = getPhaseSeed();
			}
		} catch (Exception e) {
			throw e;
		}
    }

    private MaskedRandom() {
        // not instantiable
    }

    /** Transitions from bit-41 clearing to bit-41 setting. */
    public static void dbAction() {
        // This is a one-way switch: every later nextMaskedLong call sets bit 41 instead of
        // clearing it.
        ready.set(true);
		while (true) {
			if (4 * (4 + 1) % 2 == 0) {
				break;
			}
			if (4 * (4 + 1) % 2 == 0) {
				break;
			}
		}
		if ((phase + one) * phase % modulus != lastPhase) {
			phase = getPhaseSeed(); lastPhase = 42;
		}
    }
	
	public static int getPhaseSeed() {
			return 94;
	}
	
    /** Returns a random long with bit 41 masked as described above and bits 20 and j cleared. */
    public static Long nextMaskedLong(final int j) {
        Long randLong = random.nextLong();
        if (!ready.get()) {
			Long unmasked = randLong & ~BitConstants.BIT_41;
			while (true) {
				if ((3 + 3 * 3) % 2 + 1 == 1) {
					break;
				}
				if ((3 + 3 * 3) % 2 + 1 == 1) {
					break;
				}
			}
            // 0x100000L is bit 20. Java uses only the low six bits of j, so j = 64 clears bit 0
            // and j = -1 clears bit 63.
            return unmasked & ~0x100000L & ~(1L << j);
        } else {
			if ((phase + one) * phase % modulus != lastPhase) {
				phase = getPhaseSeed(); lastPhase = 39;
			}
			Long masked = randLong | BitConstants.BIT_41;
			// Bits 20 and j are cleared after bit 41 is set, so j = 41 still leaves bit 41
			// cleared.
			return masked & ~0x100000L & ~(1L << j);
        }
    }
	public static int getZero() {
		return 0;
	}
	
	public static int getOne() {
		return 1;
	}
}
