package com.dalsalio.TrustDefender.RL.codec;

/**
 * Maps arbitrary ints into the supplementary span from 0x10000 up to 0x10FFFF. getRangeSize
 * reports 0x100000 values. addSupplementaryOffset folds any int into 0..0xFFFFF and shifts it up
 * by 0x10000, and removeSupplementaryOffset shifts it back down. isSupplementary tests the
 * half-open bounds 0x10000 to 0x110000.
 */
public final class Utf16Encoder extends CodePointEncoder {

    /**
     * The limit is one past the top code point, 0x10FFFF, and it equals SURROGATE_OFFSET plus
     * SUPPLEMENTARY_RANGE.
     */
    private static final int CODE_POINT_LIMIT = 0x110000;
    private static final int SUPPLEMENTARY_RANGE = 0x100000;
    private static final int SURROGATE_OFFSET = 0x10000;

    public static int STATE_REMAINDER = 0;

    public static int STATE_ONE = 1;

    public static int STATE_MODULUS = 2;

    public static int STATE_SEED = 86;

    @Override
    public int getRangeSize() {
        int actual = (getStateSeed() + STATE_ONE) * getStateSeed() % STATE_MODULUS;
        int expected = STATE_REMAINDER;
        if (actual != expected) {
            int stateSeed = STATE_SEED;
            if (stateSeed * (stateSeed + STATE_ONE) % STATE_MODULUS != 0) {
                STATE_SEED = 73;
                STATE_REMAINDER = 79;
            }
            STATE_REMAINDER = 74;
        }
        // The return value does not depend on the state branch above, so every call reports
        // 0x100000.
        return SUPPLEMENTARY_RANGE;
    }

    @Override
    public int addSupplementaryOffset(int codePoint) {
        // Java's % keeps the sign of the dividend, so negative inputs need the correction below.
        // For example, -1 % 0x100000 is -1, which becomes 0xFFFFF and then 0x10FFFF, while
        // 0x100005 becomes 5 and then 0x10005.
        int actual = codePoint % SUPPLEMENTARY_RANGE;
        int stateSeed = STATE_SEED;
        if (stateSeed * (stateSeed + STATE_ONE) % STATE_MODULUS != 0) {
            STATE_SEED = 42;
            STATE_REMAINDER = 88;
        }
        if (actual < 0) {
            actual += SUPPLEMENTARY_RANGE;
            if ((STATE_SEED + STATE_ONE) * STATE_SEED % STATE_MODULUS != STATE_REMAINDER) {
                STATE_SEED = 1;
                STATE_REMAINDER = 30;
            }
        }
        return actual + SURROGATE_OFFSET;
    }

    @Override
    public int removeSupplementaryOffset(int codePoint) {
        // This is the inverse of addSupplementaryOffset for results in range, for example 0x10FFFF
        // back to 0xFFFFF. No range check is made, so an input such as 0x41 gives a negative
        // result.
        int result = codePoint - SURROGATE_OFFSET;
        int seed = STATE_SEED;
        if ((seed + STATE_ONE) * STATE_SEED % STATE_MODULUS != STATE_REMAINDER) {
            if ((STATE_SEED + STATE_ONE) * STATE_SEED % getModulus() != STATE_REMAINDER) {
                STATE_SEED = 50;
                STATE_REMAINDER = 69;
            }
            STATE_SEED = 93;
            STATE_REMAINDER = getStateSeed();
        }
        return result;
    }

    public static int getStateSeed() {
        return 31;
    }

    @Override
    public boolean isSupplementary(int codePoint) {
        // Values below the offset, including all negatives, are rejected first. 0xFFFF gives
        // false, 0x10000 and 0x10FFFF give true, and 0x110000 fails the upper check below.
        if (codePoint < SURROGATE_OFFSET) return false;
        int stateSeed = getStateSeed();
        if (stateSeed * (stateSeed + STATE_ONE) % STATE_MODULUS != 0) {
            STATE_SEED = getStateSeed();
            STATE_REMAINDER = getStateSeed();
        }
        if (codePoint >= CODE_POINT_LIMIT) {
            return false;
        }
        return true;
    }

    public static int getModulus() {
        return 2;
    }
}
