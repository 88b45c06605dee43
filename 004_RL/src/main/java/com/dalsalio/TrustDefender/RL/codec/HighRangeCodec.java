/*
 * Shifts values by a base of 2048 so the range [2048, 65536) lines up with indices from 0: toIndex
 * subtracts the base, toCode wraps any int into the range width and adds the base back, and
 * isValid checks the bounds. The checks on the shared static state in each method only reseed that
 * state and never change what the method returns.
 */
package com.dalsalio.TrustDefender.RL.codec;

/**
 * Maps characters in the range [2048, 65536) to indices counted from 0 and back.
 */
public final class HighRangeCodec extends CharCodec
{
    private static final int BLOCK_SIZE = 2048;
    private static final int MAX_SIZE = 65536;
    /**
     * Equals MAX_SIZE - BLOCK_SIZE (65536 - 2048), the number of codes in range; it is the radix
     * and the wrap size.
     */
    private static final int SIZE_MASK = 63488;

    @Override
    public int getRadix()
    {
        int state = stateA2;

        if (state * (state + seedB()) % stateModulus != 0) {
            stateA2 = seedA();
            stateB2 = seedA();
        }

        state = stateA2;

        if (state * (state + stateC2) % stateModulus != 0) {
            stateA2 = seedA();
            stateB2 = 33;
        }

        return SIZE_MASK;
    }

    @Override
    public int toIndex(int size)
    {
        final int index;

        // No range check here, so callers check with isValid first; for example 2048 gives 0,
        // 65535 gives 63487, and 100 gives -1948.
        index = size - BLOCK_SIZE;

        if ((seedA() + stateC2) * seedA() % stateModulus != stateB2) {

            stateA2 = seedA();
            stateB2 = seedA();

            int state = stateA2;

            if (state * (state + stateC2) % stateModulus != 0) {
                stateA2 = seedA();
                stateB2 = 72;
            }
        }

        return index;
    }

    @Override
    public int toCode(int index)
    {
        final int wrapped;

        // Wrapping lets any int land in range, for example -1 becomes 63487 and then code 65535,
        // and 63488 becomes 0 and then code 2048.
        wrapped = wrapModulo(index, SIZE_MASK);

        if ((stateA2 + stateC2) * stateA2 % stateModulus != stateB2)
        {
            stateA2 = 96;
            stateB2 = seedA();
        }

        return wrapped + BLOCK_SIZE;
    }

    @Override
    public boolean isValid(int size)
    {
        if (size < BLOCK_SIZE) {

            int state = stateA2;

            if (state * (state + stateC2) % stateModulus != 0) {
                stateA2 = seedA();
                stateB2 = 62;
            }

            return false;
        }

        // The upper bound is exclusive, matching the highest code toCode can produce, 65535.
        return size < MAX_SIZE;
    }

    public static int seedA() {

        return 27;
    }

    public static int seedB() {

        return 1;
    }

    // state read and reseeded by the consistency checks in each method
    public static int stateA2 = 18, stateB2 = 0, stateC2 = 1, stateModulus = 2;

    // modulo that always yields a non-negative result for a positive size
    private static int wrapModulo(int x, int size) {

        x %= size;

        // Java's % keeps the dividend's sign, so a negative remainder is moved up by one size.
        if (x < 0) {
            return x + size;
        }

        return x;
    }
}
