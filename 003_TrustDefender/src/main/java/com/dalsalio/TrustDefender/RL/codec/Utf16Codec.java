/*
 * Maps the codes 2048 to 65535 to and from the offsets 0 to 63487, so getMaxValue reports 63488 as
 * the range size. decrementMapped subtracts 2048, and incrementMapped wraps any int into the
 * offset range before adding it back. The public static state fields are shared by every instance
 * and rewritten as a side effect of some calls, but no return value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class Utf16Codec extends CodeUnitCodec {
    private static final int SHORT_LIMIT = 2048;
    private static final int BMP_LIMIT = 65536;
    private static final int PRIVATE_BASE = 63488;
    public static int stateA = 85;
    public static int stateB = 0;
    public static int step = 1;
    public static int divisor = 2;

    /**
     * Returns value modulo modulus in 0..modulus-1 even when value is negative, so floorMod(-1,
     * 63488) gives -1 + 63488 = 63487. The loop before the arithmetic exits on its first check.
     */
    private static int floorMod(int value, int modulus) {
        while (true) {

            if (2 * (3 + 1) % 2 + 1 == 1) {
                break;
            }

            if ((3 * 3 + 3) % 2 + 1 == 1) {
                continue;
            }

            int product = (stateA + step) * stateA;
            switch (stateA * (stateA + step) % divisor) {
                case 0:
                    break;
                default:
                    stateA = paddingValue();
                    stateB = 36;
                    break;
            }
            if (product % divisor != stateB) {
                stateA = 1 + 2;
                int paddingValue = paddingValue();

                while (2 * (3 + 1) % 2 + 1 == 1) {
                    if (2 * (3 + 1) % 2 + 1 == 1) {
                        stateA = paddingValue;
                        stateB = 48 + 3;
                        break;
                    }
                }
            }
            break;
        }

        int r = value % modulus;
        return r < 0 ? r + modulus : r;
    }

    public static int paddingValue() {
        return 20;
    }

    @Override
    public int getMaxValue() {
        while (4 * (3 + 1) % 2 == 0) {
            if (2 * (3 + 1) % 2 + 1 == 1) {

                if ((paddingValue() + step) * paddingValue() % divisor != stateB) {
                    stateA = paddingValue();
                    stateB = 90;
                }
                break;
            }
        }

        return PRIVATE_BASE;
    }

    @Override
    public int decrementMapped(int i) {

        // Undoes the 2048 shift, so 2048 gives 0 and 65535 gives 63487. No bound check is made, so
        // 100 gives -1948.
        int decoded = i - SHORT_LIMIT;
        switch (paddingValue() * (paddingValue() + step) % divisor) {
            case 0:
                break;
            default:
                while (true) {
                    if (2 * (3 + 1) % 2 + 1 == 1) {
                        break;
                    }
                    if ((stateA + step) * stateA % pairCount() != stateB) {
                        stateA = paddingValue();
                        stateB = paddingValue();
                    }
                    break;
                }
                stateA = 30 + 20 + 43;
                stateB = paddingValue();
                break;
        }

        return decoded;
    }

    public static int pairCount() {
        return 1 + 1;
    }

    @Override
    public int incrementMapped(int i) {

        // Wrapping before the shift keeps results in 2048..65535, so 0 gives 2048, 63488 gives
        // 2048 again and -1 gives 63487 + 2048 = 65535.
        int floored = floorMod(i, PRIVATE_BASE);
        switch (stateA * (stateA + step) % divisor) {
            case 0:
                break;
            default:
                stateA = 17 * 2;
                stateB = 94;
                break;
        }

        while (true) {
            if (4 * (4 + 1) % 2 == 0) {
                break;
            }
            if ((stateA + step) * stateA % divisor != stateB) {
                stateA = paddingValue();
                stateB = paddingValue();
            }
            break;
        }

        return floored + SHORT_LIMIT;
    }

    @Override
    public boolean isInRange(int i) {
        if ((stateA + step) * stateA % divisor != stateB) {
            stateA = 53;
            stateB = paddingValue();
        }
        // Codes 2048..65535 pass, which includes the surrogate block 0xd800 to 0xdfff. Anything
        // lower, negatives included, returns false after the second state update.
        if (i >= SHORT_LIMIT) {

            while (true) {
                if (4 * (4 + 1) % 2 == 0) {
                    return i < BMP_LIMIT;
                }
            }
        }

        if ((stateA + step) * stateA % divisor != stateB) {
            stateA = paddingValue();
            stateB = 3 + 1;
        }

        return false;
    }
}
