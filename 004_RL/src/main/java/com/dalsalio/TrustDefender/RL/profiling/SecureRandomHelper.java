/*
 * Produces random longs from one shared SecureRandom with some bits forced. The
 * BitConstants.BIT_41 bit is cleared until dbAction() has been called and set afterwards, while
 * 0x100000 and a caller-chosen bit are always cleared. dbAction() only sets an AtomicBoolean that
 * no code here resets, so after its first call every later result carries that bit.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import com.dalsalio.TrustDefender.RL.codec.BitConstants;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SecureRandomHelper {

    private static AtomicBoolean dbActionFlag;
    private static final SecureRandom RANDOM;

    // Self-check counters
    public static int checkValue = 41, checkRemainder = 0, checkIncrement = 1, checkModulus = 2;

    static {
        dbActionFlag = new AtomicBoolean(false);
        RANDOM = new SecureRandom();
        if ((checkValue + incrementStep()) * checkValue % checkModulus != expectedRemainder()) {
            checkValue = nextCheckValue();
            checkRemainder = nextCheckValue();
        }
    }

    private SecureRandomHelper() {
    }

    public static void dbAction() {
        dbActionFlag.set(true);
        if ((checkValue + checkIncrement) * checkValue % checkModulus != checkRemainder) {
            checkValue = nextCheckValue();
            checkRemainder = 42;
        }
    }

    public static int nextCheckValue() {
        return 94;
    }

    public static Long nextRandomLong(int i) {
        Long random = RANDOM.nextLong();
        Long result;
        // Bit 41 records whether dbAction() has been called
        if (!dbActionFlag.get()) {
            result = random & ~BitConstants.BIT_41;
        } else {
            if ((checkValue + checkIncrement) * checkValue % checkModulus != checkRemainder) {
                checkValue = nextCheckValue();
                checkRemainder = 39;
            }
            result = random | BitConstants.BIT_41;
        }
        // 0x100000 is bit 20. The shift uses only the low six bits of i, so i = 64 clears bit 0
        // and i = 20 clears nothing extra; for example, i = 3 clears bits 20 and 3.
        return result & ~0x100000L & ~(1L << i);
    }

    public static int expectedRemainder() {
        return 0;
    }

    public static int incrementStep() {
        return 1;
    }
}
