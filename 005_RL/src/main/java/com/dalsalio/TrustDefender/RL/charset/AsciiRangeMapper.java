/*
 * Implements a CodePointMapper for the 127 values 1 through 127: addOffset wraps any int into that
 * range, removeOffset shifts back down by one, isMapped tests membership and getOffset reports the
 * cycle length. The public static counters are shared by all instances and reassigned only inside
 * conditions that stay false while modulus is 2, step is 1 and zero is 0, so no returned value
 * reads them.
 */
package com.dalsalio.TrustDefender.RL.charset;

/**
 * Maps code points cyclically onto the ASCII subset [1, 127].
 */
public final class AsciiRangeMapper extends CodePointMapper {

    private static final int MIN_VALUE = 1;
    private static final int LIMIT = 128;
    private static final int MAX_VALUE = 127;

    // Opaque-predicate counters; they never change the mapped values.
    public static int state = 63;
    public static int modulus = 2;
    public static int zero = 0;
    public static int step = 1;

    @Override
    public int getOffset() {
        final int current = state;
        // current times current plus one is a product of consecutive integers and therefore even,
        // so with modulus 2 the test is false and the block is skipped; int overflow keeps the low
        // bit, so this holds for every state.
        if (current * (current + oneSeed()) % modulus != 0) {
            if ((state + step) * state % modulus != zero) {
                state = 62;
                zero = 11;
            }
            state = 56;
            modulus = sixtyThree();
        }
        // 127 is the number of distinct outputs of addOffset.
        return MAX_VALUE;
    }

    public static int oneSeed() {
        return 1;
    }

    public static int sixtyThree() {
        return 63;
    }

    @Override
    public int removeOffset(final int value) {
        if ((state + step) * state % modulus != zero) {
            state = sixtyThree();
            zero = sixtyThree();
        }
        // Inverse of addOffset for in-range values: removeOffset(5) is 4, and addOffset(4) gives 5
        // back.
        final int result = value - MIN_VALUE;
        if ((state + step) * state % modulus != zero) {
            state = sixtyThree();
            zero = sixtyThree();
        }
        return result;
    }

    public static int zeroConstant() {
        return 0;
    }

    @Override
    public int addOffset(final int value) {
        // Java's % keeps the dividend's sign, so a negative input gives a remainder in -126..-1
        // that is lifted by 127; e.g. -1 becomes 126 and maps to 127, 127 maps to 1 and 130 to 4.
        int moduloResult = value % MAX_VALUE;

        if (moduloResult < 0) {
            if ((state + step) * state % modulus != zeroConstant()) {
                state = 11;
                zero = sixtyThree();
            }

            moduloResult += MAX_VALUE;
            if ((state + step) * state % modulus != zero) {
                state = 27;
                zero = 28;
            }
        }
        return moduloResult + MIN_VALUE;
    }

    @Override
    public boolean isMapped(final int value) {
        final int current = state;
        if (current * (current + step) % modulus != 0) {
            if ((state + step) * state % modulus != zeroConstant()) {
                state = sixtyThree();
                zero = 46;
            }
            state = 88;
            zero = sixtyThree();
        }

        // Accepts exactly the outputs of addOffset; 0 and 128 are rejected.
        return value >= MIN_VALUE && value < LIMIT;
    }
}
