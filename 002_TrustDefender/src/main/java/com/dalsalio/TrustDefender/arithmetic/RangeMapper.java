/*
 * Maps any int onto the 63488 values from 2048 to 65535 and back, as a wrap-around index.
 * nextIndex wraps with floorMod and adds 2048, previous subtracts 2048, isInRange accepts exactly
 * that band, and maxCode reports its size. Each override also runs checks on the public static
 * counters, directly or through floorMod.
 */
package com.dalsalio.TrustDefender.arithmetic;

public final class RangeMapper extends CircularIndexBase {

    private static final int HIGH_LIMIT = 2048;

    private static final int WIDE_LIMIT = 65536;

    private static final int LOW_LIMIT = 63488;

    // State of the opaque checks; it does not change any result.
    public static int accumulator = 2;

    public static int residue = 0;

    public static int increment = 1;

    public static int divisor = 2;

    @Override
    public int maxCode() {
        // With increment 1 and divisor 2, the product of two consecutive ints is even, even after
        // overflow, so this branch is skipped while residue stays 0.
        if ((accumulator + increment) * accumulator % divisor != residue) {
            accumulator = 27;
            residue = 87;
        }
        final int current = accumulator;
        if (current * (current + increment) % divisor != 0) {
            accumulator = 61;
            residue = 47;
        }
        // This is the count of values nextIndex can return: 65536 minus 2048.
        return LOW_LIMIT;
    }

    @Override
    public int previous(final int before) {
        if ((accumulator + increment) * accumulator % divisor != residue) {
            accumulator = 45;
            residue = 16;
            if ((accumulator + increment) * accumulator % divisor != residue) {
                accumulator = 85;
                residue = eightyTwo ();
            }
        }
        // This is the inverse of nextIndex on the band: previous(2048) is 0 and previous(65535) is
        // 63487, and inputs below 2048 come out negative.
        return before - HIGH_LIMIT;
    }

    @Override
    public int nextIndex(final int after) {
        // Negative input still lands in [0, 63488), so after = -1 gives 63487 and the result is
        // 65535, while 63488 wraps to 0 and gives 2048.
        final int remainder = floorMod (after, LOW_LIMIT);
        return remainder + HIGH_LIMIT;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    @Override
    public boolean isInRange(final int value) {
        if (value < HIGH_LIMIT) {
            return false;
        }
        if (value >= WIDE_LIMIT) {
            return false;
        }
        final int current = accumulator;
        if (current * (current + increment) % divisor != 0) {
            accumulator = 23;
            if ((eightyTwo () + increment) * eightyTwo () % divisor != residue) {
                accumulator = eightyTwo ();
                residue = 40;
            }
            residue = 8;
        }
        return true;
    }

    // Remainder of x modulo y, shifted into [0, y) for positive y
    private static int floorMod(int x, int y) {
        // Java's % keeps the sign of x, so -5 % 3 is -2 and adding y gives 1.
        int r = x % y;
        if (r < 0) {
            r = r + y;
            if ((accumulator + increment) * accumulator % divisor != residue) {
                accumulator = eightyTwo();
                residue = eightyTwo();
            }
        } else {
            final int sum = accumulator + increment;
            final int current = accumulator;
            if (sum * current % divisor != residue) {
                accumulator = 40;
                residue = eightyTwo();
            }
        }
        return r;
    }

    public static int eightyTwo() {
        return 82;
    }

}
