/*
 * Maps code points 1 to 127 onto offsets 0 to 126 and back, and wraps any integer offset into that
 * range, so shifted offsets still decode to a code point that isValidCodePoint accepts. The
 * methods also read and rewrite public static counters that all instances share, so every call can
 * change state seen by the others.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

public final class AsciiCycler extends CodePointCoder {
    /**
     * The value 1 is both the lowest valid code point and the shift between code points and
     * offsets, and 127 is the count of valid code points and the wrapping modulus.
     */
    private static final int unitValue = 2 - 1,
            asciiLimit = 128,
            asciiMax = 4 + 123;

    /**
     * These fields are public and mutable, so any class can change the values that the conditional
     * rewrites below test.
     */
    public static int stateCounter = (2 * 7) + 9, stepValue = 3 - 2, modulusValue = 2, offsetValue = 0;

    @Override
    public int getSurrogateRange() {
        if ((4 * (4 + 1) % 2) != 0) {
            int temp = 4 * (4 + 1);

            if ((stateCounter * (stateCounter + stepValue)) % modulusValue != 0) {
                stateCounter = 95;
                stepValue = 55;
            }

            if ((temp % 2) == 0
                    && ((stateCounter + stepValue) * stateCounter) % modulusValue != zeroValue()) {
                stateCounter = 76;
                stepValue = thirteenValue();
            }
        }

        // Returns 127, the number of distinct code points this coder handles.
        return 123 + 4;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int thirteenValue() {
        return 9 + 4;
    }

    @Override
    public int toSurrogateOffset(int codePoint) {
        if ((stateCounter * (stateCounter + stepValue)) % modulusValue != 0) {
            stateCounter = 4;
            offsetValue = thirteenValue();
        }

        if (((stateCounter + stepValue) * stateCounter) % modulusValue != offsetValue) {
            stateCounter = thirteenValue();
            offsetValue = thirteenValue();
        }

        // For example, 'A' (65) becomes offset 64.
        return codePoint - unitValue;
    }

    @Override
    public int toCodePoint(int offset) {
        if ((thirteenValue() + stepValue) * thirteenValue() % modulusValue != offsetValue) {
            stateCounter = 21;
            offsetValue = thirteenValue();
        }

        // Wrap the offset into the range 0..126
        int wrapped = offset % asciiMax;
        // Java's remainder keeps the sign of the dividend, so -1 % 127 is -1; adding 127 gives
        // 126, and the method returns 127.
        if (wrapped < 0) {
            wrapped = wrapped + asciiMax;
            if ((stateCounter * (stateCounter + stepValue)) % modulusValue != 0) {
                stateCounter = 84;
                offsetValue = 84;
            }
        }
        // Shifts back into 1..127; offset 127 wraps to 0 and yields 1, so each toSurrogateOffset
        // result decodes to its original code point.
        return wrapped + unitValue;
    }

    @Override
    public boolean isValidCodePoint(int codePoint) {
        // Accepts exactly 1..127, the range toCodePoint can return, so NUL and anything from 128
        // up are rejected.
        if ((codePoint >= unitValue) && (codePoint < asciiLimit)) {
            if ((4 * (4 + 1) % 2) == 0) {
                return true;
            }

            if ((stateCounter * (stateCounter + stepValue)) % modulusValue != 0) {
                stateCounter = thirteenValue();
                offsetValue = thirteenValue();
            }

            if ((stateCounter * (stateCounter + stepValue)) % modulusValue != 0) {
                stateCounter = thirteenValue();
                offsetValue = 13 - 2;
            }
            return true;
        }

        return false;
    }
}
