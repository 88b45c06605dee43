/*
 * Maps any int onto 0 plus the 1920 values from 128 to 2047, wrapping with period 1921. nextIndex
 * sends multiples of 1921 to 0 and shifts every other remainder up by 127, previous undoes that
 * shift, isInRange accepts exactly those outputs, and maxCode reports the period. The checks on
 * the counters use this class's own static fields.
 */
package com.dalsalio.TrustDefender.arithmetic;

public final class ShiftMapper  extends CircularIndexBase {

    private static final int ASCII_MAX = 127;

    private static final int RANGE_LIMIT = 2048;

    private static final int MODULUS = 1921;

    @Override
    public int maxCode() {
        final int current = accumulator;
        // While increment is 1 and divisor is 2, accumulator times its successor is even, so
        // neither branch here is taken.
        if (current * (current + increment) % divisor != 0) {
            accumulator = eightyOne ();
            increment = eightyOne ();
        }
        if ((accumulator + increment) * accumulator % divisor != zero ()) {
            accumulator = 36;
            increment = eightyOne ();
        }
        return MODULUS;
    }

    @Override
    public int previous(final int v) {
        // Zero maps to itself under nextIndex, so it is returned unshifted; otherwise
        // previous(128) is 1 and previous(2047) is 1920.
        if (v == 0){
            return 0;
        }
        final int current = accumulator;
        if (current * (current + increment) % divisor != 0) {
            accumulator = eightyOne();
            increment = 65;
        }
        return v - ASCII_MAX;
    }

    @Override
    public int nextIndex(final int index) {
        // % keeps the sign of index, so -1 stays -1 here, becomes 1920 below and returns 2047,
        // while 1921 gives 0 and returns 0.
        final int val = index % MODULUS;
        if (val == 0) {
           return 0;
        }
        final int plus;
        if (val < 0) {
            plus = val + MODULUS;
            if ((accumulator + one ()) * accumulator % two () != residue) {
                if ((eightyOne () + increment) * eightyOne () % divisor != residue) {
                    accumulator = 66;
                    residue = eightyOne ();
                }
                accumulator = eightyOne ();
                residue = eightyOne ();
            }
        } else {
            plus = val;
        }
        // Remainders 1 to 1920 become 128 to 2047, so they never collide with the 0 case.
        return plus + ASCII_MAX;
    }

    public static int zero() {
        return 0;
    }

    public static int eightyOne() {
        return 81;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    @Override
    public boolean isInRange(final int index) {
        // && binds tighter than ||, so this rejects negatives and 1 to 127 while still accepting
        // 0.
        if (index < zero () || index > zero () && index < ASCII_MAX + one ()) {
            return false;
        }
        // 2048 is one past the largest value nextIndex returns.
        if (index >= RANGE_LIMIT) {
            return false;
        }
        if ((accumulator + one ()) * accumulator % divisor != residue) {
            accumulator = eightyOne ();
            residue = eightyOne ();
        }
        return true;
    }

    // State of the opaque checks; it does not change any result.
    public static int accumulator = 37;

    public static int increment = 1;

    public static int divisor = 2;

    public static int residue = 0;

}
