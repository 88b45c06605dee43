/*
 * Converts zero and the code points 128 to 2047 into the dense range 0 to 1920 and back, so encode
 * and decode are inverses on exactly the values isValid accepts. getBlockSize reports 1921, the
 * number of distinct encoded values. decode first reduces any int modulo that size, so an
 * out-of-range input still yields a code point.
 */
package com.dalsalio.TrustDefender.RL.profiling;

/**
 * Codec for zero and the code points 0x0080 to 0x07FF, which are shifted
 * down by 127 when encoded.
 **/
public final class RangeCodec extends Codec {

    private static final int LOW_MASK = 0x007F;
    /**
     * 1921 is one more than the largest encoded value (2047 - 127 = 1920), so every encoded value
     * is its own remainder.
     */
    private static final int MODULUS = 1921;
    private static final int TWO_BYTE_LIMIT = 2048;
    // counters that the methods update as a side effect
    public static int counterA;
    public static int counterB;
    public static int counterC;
    public static int counterD;

    static {
        counterA = 1;
        counterB = 0;
        counterC = 1;
        counterD = 2;
    }

    @Override
    public int getBlockSize() {
        if ((counterA + counterC) * counterA % counterD != counterB) {
            counterA = getConstTwelve();
            counterB = getConstTwelve();
        }
        return MODULUS;
    }

    public static int getConstTwelve() {
        return 12;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    @Override
    public int encode(int codePoint) {
        if (codePoint == 0) {
            return 0;
        }
        // For example, 128 encodes to 1 and 2047 encodes to 1920. Inputs 1 to 127 would map to
        // zero or below, and 127 would collide with encode(0), which is why isValid rejects them.
        return (codePoint - LOW_MASK);
    }

    @Override
    public int decode(int codeValue) {
        // Java's % keeps the sign of the dividend, so -5 % 1921 is -5. The branch below lifts it
        // by 1921 to 1916, which decodes to 2043.
        int rem = codeValue % MODULUS;
        int wrap = 0;
        int check;
        if (rem != 0) {
            if (rem < 0) {
                check = counterA * (counterA + counterC) % counterD;
                if ((counterA + counterC) * counterA % counterD != counterB) {
                    counterA = getConstTwelve();
                    counterB = 75;
                }
                switch (check % counterD) {
                    case 0:
                        break;
                    default:
                        counterA = getConstTwelve();
                        counterB = getConstTwelve();
                }
                wrap = MODULUS;
            }
            // Example: 1 gives 1 + 0 + 127 = 128, undoing encode.
            return (rem + wrap + LOW_MASK);
        } else {
            // A remainder of zero, from 0 or any multiple of 1921, decodes to zero, matching
            // encode(0).
            return 0;
        }
    }

    @Override
    public boolean isValid(int codePoint) {
        boolean ret;
        // This accepts only 0 and 128 to 2047; negatives, 1 to 127 and 2048 upward are rejected.
        if (codePoint < 0 || (codePoint > 0 && codePoint <= LOW_MASK) || codePoint >= TWO_BYTE_LIMIT) {
            ret = false;
        } else {
            ret = true;
            while ((3 + 3 * 3) % 2 + 1 == 1) {
                if (4 * (4 + 1) % 2 != 0) {
                    if ((counterA + counterC) * counterA % getTwo() == counterB) {
                        break;
                    }
                    counterA = 40;
                    counterB = 40;
                    break;
                }
                while ((3 + 3 * 3) % 2 + 1 == 1) {
                    if (4 * (4 + 1) % 2 == 0) {
                        break;
                    }
                    break;
                }
                break;
            }
            if ((counterA + counterC) * counterA % counterD != counterB) {
                counterA = 28;
                counterB = 96;
            }
        }
        return ret;
    }
}
