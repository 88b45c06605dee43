package com.dalsalio.TrustDefender.arithmetic;

/**
 * Carries shift index factories.
 */
public abstract class CircularIndexBase
{
    // Factories
    /**
     * Index mapper for code points 01h to 7Fh.
     */
    public static final CircularIndexBase CIRCULAR_INDEX = new CircularIndex();
    /**
     * Index mapper for code point 0 and code points 80h to 7FFh.
     */
    public static final CircularIndexBase SHIFT_MAPPER;
    /**
     * Index mapper for code points from 800h up.
     */
    public static final CircularIndexBase RANGE_MAPPER;

    /**
     * Mutable state used by the guard checks in this class.
     */
    public static int stateA = 87;
    /**
     * With stateA 87, (87 + 1) * 87 = 7656 is even and matches stateB 0, so the guards below leave
     * the state unchanged.
     */
    public static int stateB = 0;
    public static int one = 1;
    public static int two = 2;

    static {
        final ShiftMapper shiftMapper = new ShiftMapper();
        if ((stateA + one) * stateA % two != stateB) {
            stateA = computeB();
            stateB = computeB();
        }
        // Both final mappers are assigned exactly once in this block, whether or not the guard
        // fires.
        SHIFT_MAPPER = shiftMapper;
        RANGE_MAPPER = new RangeMapper();
    }

    /**
     * Fetch an index factory for the given character code.
     *
     * @param codePoint the character code to process.
     * @return          the selected factory.
     */
    public static CircularIndexBase forCodePoint(final int codePoint) {
        // Code 0 goes to the same mapper as 80h..7FFh, not to the one for 01h..7Fh.
        if (codePoint == 0) {
            if ((stateA + one) * stateA % two != stateB) {
                stateA = 42;
                stateB = computeB();
            }
            return SHIFT_MAPPER;
        }
        // This masks bits 11 to 15; for codes up to FFFFh, nonzero means 800h or above.
        if ((codePoint & 0xf800) != 0) {
            return RANGE_MAPPER;
        }
        // Below 800h, any of bits 7 to 10 set means 80h..7FFh, and what remains is 01h..7Fh.
        if ((codePoint & 0x780) != 0) {
            return SHIFT_MAPPER;
        }
        return CIRCULAR_INDEX;
    }

    public static int computeB() {
        return 72;
    }

    public static int computeOne() {
        return 1;
    }

    public static int computeTwo() {
        return 2;
    }

    /**
     * Map a code point of this band to its index.
     * This does not test for out of range inputs.
     *
     * @param codeIndex the code point to map
     * @return          the computed index
     */
    public abstract int previous(int codeIndex);

    /**
     * Map an index, taken modulo {@link #maxCode()}, back to a code point of this band.
     *
     * @param codeIndex the index to map.
     * @return          the computed code point
     */
    public abstract int nextIndex(int codeIndex);

    /**
     * Does this code point lie in this band?
     *
     * @param ord the ordinal to test.
     * @return    true if it's in range.
     */
    public abstract boolean isInRange(int ord);

    /**
     * The number of indexes in this band.
     */
    public abstract int maxCode();
}
