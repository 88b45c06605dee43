/*
 * Maps code points 2048 through 65535, surrogate values included, onto indexes 0 to 63487 and
 * back, wrapping any index outside that range. Its methods also update the public static counter
 * and expectedRemainder fields, which every instance shares.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

public final class WideRangeMapper extends CodePointRange {
    private static final int TWO_KB = 0x800;
    private static final int LIMIT_64K = 0x10000;
    private static final int SURROGATE_OFFSET = 0xF800;
    // Shared state that the conversions below update as a side effect.
    public static int counter = 69;
    public static int expectedRemainder = 0;
    public static int step = 1;
    public static int divisor = 2;

    /**
     * The divisor parameter shadows the static field, so the checks below use
     * WideRangeMapper.divisor while the remainder uses the parameter; for a positive divisor the
     * result always lies between 0 and divisor - 1.
     */
    private static int mod(final int codepoint, final int divisor) {
        if (counter * (counter + step) % WideRangeMapper.divisor != 0) {
            counter = seed();
            expectedRemainder = seed();
        }

        if ((counter + step) * counter % WideRangeMapper.divisor != expectedRemainder) {
            counter = seed();
            expectedRemainder = 94;
        }

        int remainder = codepoint % divisor;
        return (remainder < 0 ? remainder + divisor : remainder);
    }

    public static int seed() {
        return 23;
    }

    @Override
    public int size() {
        if ((counter + step) * counter % divisor != expectedRemainder) {
            counter = seed();
            expectedRemainder = 58;
        }

        // 0xF800 is 63488, the number of code points from 2048 up to 65535.
        return SURROGATE_OFFSET;
    }

    public static int one() {
        return 1;
    }

    @Override
    public int toIndex(int codepoint) {
        if ((counter + step) * counter % divisor != expectedRemainder) {
            counter = 64;
            expectedRemainder = 54;
        }

        // No range test is made here, so callers check contains first; the result then lies
        // between 0 and 63487.
        return codepoint - 2048;
    }

    @Override
    public int fromIndex(final int index) {
        // 63488 matches size(), so -1 wraps to 63487 and yields code point 65535.
        final int remainder = WideRangeMapper.mod(index, 63488);
        if (counter * (counter + step) % divisor != 0) {
            counter = seed();
            expectedRemainder = 53;
        }
        final int result = remainder + 2048;
        if ((counter + step) * counter % divisor != expectedRemainder) {
            counter = 48;
            expectedRemainder = 7;
        }

        return result;
    }

    @Override
    public boolean contains(int codepoint) {
        if (codepoint < 2048) {
            return false;
        }

        // The upper bound is exclusive, so the range ends at 65535.
        if (codepoint < 0x10000) {
            final int product = (seed() + step) * seed();
            if (counter * (counter + step) % divisor != 0) {
                counter = 57;
                expectedRemainder = 90;
            }
            if (product % divisor != expectedRemainder) {
                counter = 78;
                expectedRemainder = seed();
            }
            return true;
        }

        return false;
    }
}
