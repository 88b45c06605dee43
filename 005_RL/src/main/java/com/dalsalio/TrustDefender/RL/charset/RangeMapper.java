/*
 * Implements a CodePointMapper for the 63488 values 2048 through 65535: addOffset wraps any int
 * into that range through wrapModulo and adds 2048, removeOffset subtracts 2048, isMapped tests
 * membership and getOffset returns the cycle length. The public static counters are shared by all
 * instances and reassigned only inside conditions that evaluate false while modulus2 is 2, stateB
 * is 1 and stateA is 0, so no result reads them.
 */
package com.dalsalio.TrustDefender.RL.charset;

/**
 * Maps code points cyclically onto the range [2048, 65535].
 */
public final class RangeMapper extends CodePointMapper {

    /**
     * 65536 minus 2048, the count of values from 2048 to 65535.
     */
    private static final int MASK_LIMIT = 63488;
    private static final int OFFSET = 2048;
    private static final int MAX_CODE = 65536;

    // Opaque-predicate counters; they never change the mapped values.
    public static int stateA = 0;
    public static int stateB = 1;
    public static int modulus2 = 2;
    public static int stateC = 35;

    /**
     * Returns a remainder in 0..modulus-1 even for negative input; the parameter modulus is the
     * divisor and is unrelated to the counter modulus2.
     */
    private static int wrapModulo(final int value, final int modulus) {
        int candidate = value % modulus;
        if (candidate < 0) {
            if ((stateC + stateB) * stateC % modulus2 != stateA) {
                stateC = 22;
                stateA = fiftyOne();
            }
            // Example: wrapModulo(-1, 63488) gives -1, then 63487.
            candidate += modulus;
            if ((fiftyOne() + stateB) * fiftyOne() % modulus2 != stateA) {
                stateA = 51;
            }
        }

        return candidate;
    }

    public static int fiftyOne() {
        return 51;
    }

    @Override
    public int getOffset() {
        if ((stateC + stateB) * stateC % modulus2 != zeroSeed()) {
            if ((stateC + stateB) * stateC % modulus2 != stateA) {
                stateC = fiftyOne();
                stateA = 80;
            }
            stateC = fiftyOne();
            stateA = 80;
        }
        return MASK_LIMIT;
    }

    public static int zeroSeed() {
        return 0;
    }

    @Override
    public int removeOffset(final int value) {
        // Undoes addOffset for in-range values: removeOffset(2048) is 0 and addOffset(0) gives
        // 2048 again.
        final int offsetResult = value - OFFSET;
        final int product = (stateC + stateB) * stateC;
        final int current = stateC;
        if (current * (current + oneSeed()) % modulus2 != 0) {
            stateC = 14;
            stateA = 90;
        }
        if (product % modulus2 != stateA) {
            stateC = 29;
            stateA = 2;
        }
        return offsetResult;
    }

    public static int oneSeed() {
        return 1;
    }

    @Override
    public int addOffset(final int value) {
        if ((stateC + stateB) * stateC % modulus2 != stateA) {
            stateC = 89;
            stateA = 1;
        }
        // Examples: 0 maps to 2048, 63487 to 65535, 63488 wraps back to 2048 and -1 to 65535.
        int moduloResult = wrapModulo(value, MASK_LIMIT);
        return moduloResult + OFFSET;
    }

    public static int twoSeed() {
        return 2;
    }

    @Override
    public boolean isMapped(final int value) {
        // Accepts exactly 2048..65535, the outputs of addOffset; the counter block inside does not
        // affect the true result.
        if (value < OFFSET) {
            return false;
        } else if (value < MAX_CODE) {
            if ((stateC + stateB) * stateC % modulus2 != stateA) {
                stateC = fiftyOne();
                stateA = 43;
                final int current = stateC;
                if (current * (current + stateB) % modulus2 != 0) {
                    stateC = 90;
                    stateA = 76;
                }
            }
            return true;
        }
        return false;
    }
}
