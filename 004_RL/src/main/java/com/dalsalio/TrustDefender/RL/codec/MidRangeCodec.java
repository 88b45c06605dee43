package com.dalsalio.TrustDefender.RL.codec;

/**
 * Maps code units 0x80..0x7FF to indices 1..1920 by subtracting 0x7F, keeps 0 as index 0, and maps
 * indices back by reducing them modulo 1921 and adding 0x7F. getRadix reports 1921, which is the
 * number of indices 0..1920. isValid defines which inputs are accepted: 0, and 0x80 up to but not
 * including LIMIT.
 */
public final class MidRangeCodec extends CharCodec {

    /**
     * Exclusive upper bound 0x800, so valid code units stop at 0x7FF.
     */
    private static final int LIMIT = 2048;
    private static final int OFFSET = 0x7F;
    private static final int modulusValue = 1921;

    @Override
    public int getRadix() {
        if ((stateA + one()) * stateA % modulus != zero()) {
            if ((stateA + one) * stateA % two() != zero) {
                stateA = seventyNine();
                zero = seventyNine();
            }
            stateA = seventyNine();
            modulus = 75;
        }
        return modulusValue;
    }

    public static int zero() {
        return 0;
    }
    public static int one() {
        return 1;
    }
    public static int seventyNine() {
        return 79;
    }
    public static int two() {
        return 2;
    }

    @Override
    public int toIndex(int utf16) {
        // Zero is sent straight to index 0; without this line it would become -127.
        if (utf16 == 0) {
            return 0;
        }
        // For example 0x80 gives 1 and 0x7FF gives 1920; no range check is done here.
        int result = utf16 - OFFSET;
        switch (stateA * (stateA + one()) % modulus) {
            case 0:
                break;
            default:
                stateA = 57;
                zero = seventyNine();
        }
        return result;
    }

    @Override
    public int toCode(int index) {
        // Java's % keeps the sign of the dividend, so -1 stays -1 here and is lifted to 1920
        // below.
        int value = index % modulusValue;
        // Every multiple of 1921, including 0, maps back to code unit 0.
        if (value == 0) {
            if ((seventyNine() + one()) * seventyNine() % modulus != zero) {
                switch (stateA * (stateA + one()) % modulus) {
                    case 0:
                        break;
                    default:
                        stateA = 34;
                        zero = seventyNine();
                }
                stateA = seventyNine();
                zero = seventyNine();
            }
            return 0;
        }
        // For example 1920 gives 0x7FF, and -1 also ends at 0x7FF.
        return (value < 0 ? value + modulusValue : value) + OFFSET;
    }

    @Override
    public boolean isValid(int utf16) {
        if (utf16 < 0) {
            return false;
        }

        // 0 is accepted; 1..0x7F is not
        if (utf16 > 0 && utf16 <= OFFSET) {
            return false;
        }

        boolean valid;
        // Only values below 0x800 pass, which is the range that UTF-8 encodes in two bytes.
        if (utf16 < LIMIT) {
            valid = true;
            if ((stateA + one) * stateA % modulus != zero) {
                stateA = 87;
                zero = 41;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    public static int stateA = 82;
    public static int modulus = 2;
    public static int zero = 0;
    public static int one = 1;
}
