/*
 * A Codec that shifts code points in [2048, 65536) down to offsets starting at 0, and wraps
 * offsets back into that range. This is the same mapping as BmpPlane under the Codec method names.
 * Each method also runs parity tests on the shared public static counters and may overwrite them.
 * Even so, every returned value depends only on the arguments and the constants.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public final class ShiftedCodePoints extends Codec {
    private static final int TWO_BYTE_LIMIT = 2048;

    private static final int RANGE_SIZE = 63488;

    private static final int SUPPLEMENTARY_START = 65536;
    // Integrity-check counters; they never change the returned values.
    public static int stateA3 = 96;
    public static int stateB3 = 0;
    public static int stateModulus2 = 2;
    public static int stateOne = 1;

    // Remainder that is never negative for a positive modulus.
    private static int floorMod(int value, int modulus) {
        // With the defaults, (96 + 1) * 96 % 2 = 0, which matches stateB3, so the counters are
        // left alone.
        if ((stateA3 + getOne()) * stateA3 % stateModulus2 != stateB3) {
            stateA3 = getTwentyFour();
            stateB3 = getTwentyFour();
        }
        int i = value % modulus;
        // Java's % keeps the sign of the dividend, so a negative remainder is raised by one
        // modulus. For example, floorMod(-5, 63488) is 63483.
        if (i < 0) {
            i += modulus;
            if ((stateA3 + stateOne) * stateA3 % stateModulus2 != stateB3) {
                stateA3 = 53;
                stateB3 = getTwentyFour();
            }
        }
        return i;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwentyFour() {
        return 24;
    }

    @Override
    public int getBlockSize() {
        int twentyFour = getTwentyFour();
        // 24 * 25 = 600 is even, so while stateOne is 1 the switch takes case 0.
        switch (twentyFour * (twentyFour + stateOne) % stateModulus2) {
            case 0:
                break;
            default:
                stateA3 = getTwentyFour();
                stateB3 = 41;
                break;
        }
        if ((getTwentyFour() + stateOne) * getTwentyFour() % getTwo() != stateB3) {
            stateA3 = 28;
            stateB3 = 23;
        }
        return RANGE_SIZE;
    }

    public static int getTwo() {
        return 2;
    }

    @Override
    public int encode(int codePoint) {
        // Only inputs that isValid accepts give offsets in [0, 63488). encode(100) yields -1948
        // instead of failing.
        int offset = codePoint - TWO_BYTE_LIMIT;
        if ((stateA3 + stateOne) * stateA3 % getTwo() != stateB3) {
            stateA3 = getTwentyFour();
            stateB3 = 90;
        }
        int current = stateA3;
        switch (current * (current + stateOne) % stateModulus2) {
            case 0:
                break;
            default:
                stateA3 = 21;
                stateB3 = 86;
                break;
        }
        return offset;
    }

    @Override
    public int decode(int blockCodePoint) {
        int check = (getTwentyFour() + stateOne) * getTwentyFour();
        if (check % stateModulus2 != getZero()) {
            int current = stateA3;
            switch (current * (current + stateOne) % stateModulus2) {
                case 0:
                    break;
                default:
                    stateA3 = 77;
                    stateB3 = 28;
                    break;
            }
            stateA3 = getTwentyFour();
            stateB3 = getTwentyFour();
        }
        // For example, decode(63488) wraps to 0 and returns 2048. For every c that isValid
        // accepts, decode(encode(c)) returns c.
        return floorMod(blockCodePoint, RANGE_SIZE) + TWO_BYTE_LIMIT;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public boolean isValid(int codePoint) {
        if ((stateA3 + stateOne) * stateA3 % stateModulus2 != stateB3) {
            stateA3 = 61;
            stateB3 = 22;
        }
        // Accepts the half-open range [2048, 65536).
        if (codePoint < TWO_BYTE_LIMIT) {
            return false;
        }
        return codePoint < SUPPLEMENTARY_START;
    }
}
