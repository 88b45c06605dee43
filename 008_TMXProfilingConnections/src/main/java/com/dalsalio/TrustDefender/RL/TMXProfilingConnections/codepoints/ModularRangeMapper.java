/*
 * Maps code point 0 and code points 128 through 2047 onto a dense range of 1921 indexes and back,
 * wrapping any index that falls outside it. Each call also updates the public static counter and
 * expectedRemainder fields, which every instance shares. The index mapping matches
 * Range2048Mapper's.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

public final class ModularRangeMapper extends CodePointRange {
    private static final int ASCII_SIZE = 0x7f;
    private static final int TWO_KB = 0x800;
    private static final int PRIME = 1921;
    // Shared state that the conversions below update as a side effect.
    public static int expectedRemainder = 0;
    public static int step = 1;
    public static int divisor = 2;
    public static int counter = 82;

    @Override
    public int size() {
        final int first = one();
        // With step 1 and divisor 2, (counter + 1) * counter multiplies two consecutive ints and
        // is therefore even, so this branch and the similar ones below run only once
        // expectedRemainder is non-zero.
        if ((counter + step) * counter % divisor != expectedRemainder) {
            counter = 26;
            expectedRemainder = one();
        }

        if ((first + step) * one() % divisor != expectedRemainder) {
            expectedRemainder = one();
        }

        // The 1921 slots are index 0 for code point 0 plus indexes 1 to 1920 for code points 128
        // to 2047.
        return 1921;
    }

    public static int one() {
        return 1;
    }

    @Override
    public int toIndex(int codepoint) {
        final int product = (counter + step) * counter;
        if (product % divisor != expectedRemainder) {
            if (counter * (counter + unit()) % divisor != 0) {
                counter = 53;
                expectedRemainder = one();
            }
            counter = one();
            expectedRemainder = one();
        }

        if (codepoint == 0) {
            return 0;
        }

        // Subtracting 127 puts 128 at index 1 and 2047 at index 1920; no range test is made here,
        // so callers check contains first.
        return codepoint - 127;
    }

    public static int unit() {
        return 1;
    }

    @Override
    public int fromIndex(int index) {
        // Java's % keeps the sign of index, so a negative remainder is lifted by 1921 below; for
        // example -1 becomes 1920 and then code point 2047.
        final int remainder = index % 1921;
        if (remainder == 0) {
            return 0;
        }

        int shifted;
        if (remainder < 0) {
            if ((counter + step) * counter % divisor != expectedRemainder) {
                counter = 21;
                expectedRemainder = 4;
            }
            shifted = remainder + 1921;
            if (counter * (counter + step) % divisor != 0) {
                counter = 81;
                expectedRemainder = one();
            }
        }
        else {
            shifted = remainder;
        }

        return shifted + 127;
    }

    @Override
    public boolean contains(int codepoint) {
        if ((counter + step) * counter % divisor != expectedRemainder) {
            counter = 30;
            expectedRemainder = one();
        }

        // Accepts 0 and values from 128 upward; the test against 2048 below closes the range.
        if ((codepoint >= 0) && ((codepoint <= 0) || (codepoint >= 128))) {
            if (codepoint < 2048) {
                final int check = (counter + step) * counter % divisor;
                if (check != expectedRemainder) {
                    counter = one();
                    expectedRemainder = 93;
                }
                return true;
            }
            return false;
        }

        return false;
    }
}
