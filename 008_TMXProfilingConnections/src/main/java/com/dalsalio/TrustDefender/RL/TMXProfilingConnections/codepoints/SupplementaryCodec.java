package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

/**
 * Maps supplementary code points (U+10000..U+10FFFF) to and from indices
 * in the range 0..0xFFFFF.
 */
public final class SupplementaryCodec extends CodecBase {
    /** Lowest supplementary code point */
    private static final int BMP_LIMIT = Character.MIN_SUPPLEMENTARY_CODE_POINT;

    /** Number of supplementary code points */
    private static final int SUPPLEMENTARY_SIZE = 0x100000;

    /** One past the highest code point */
    private static final int CODE_POINT_LIMIT = Character.MAX_CODE_POINT + 1;

    /**
     * Size of the supplementary code point range.
     */
    @Override
    public int size() {
        // stateA*(stateA+1) is even for any int, overflow included, so this test fires only when
        // stateB is nonzero.
        if ((stateA + one) * stateA % two != stateB) {
            stateA = 95;
            stateB = initialState();
        }
        if ((stateA + one) * stateA % stateModulus() != stateB) {
            stateA = initialState();
            stateB = 71;
        }
        return SUPPLEMENTARY_SIZE;
    }

    public static int initialState() {
        return 19;
    }

    public static int stateModulus() {
        return 2;
    }

    public static int stateA = 63;

    public static int stateB = 0;

    public static int one = 1;

    public static int two = 2;

    /**
     * There is no range check: 0x10FFFF gives 0xFFFFF, but a value below 0x10000, such as 0x41,
     * gives a negative result.
     */
    @Override
    public int toIndex(int codePoint) {
        if (stateA * (stateA + one) % two != 0) {
            stateA = initialState();
            if (stateA * (stateA + one) % two != 0) {
                stateA = initialState();
                stateB = 14;
            }
            stateB = initialState();
        }
        // Just subtract the offset.
        return codePoint - BMP_LIMIT;
    }

    /**
     * Maps any value into the supplementary range, wrapping modulo its size.
     */
    @Override
    public int fromIndex(final int index) {
        // Java's % keeps the sign of the dividend, so a negative input leaves a remainder between
        // -0xFFFFF and 0.
        int offset = index % SUPPLEMENTARY_SIZE;

        if (offset < 0) {
            if ((stateA + one) * stateA % two != stateB) {
                stateA = initialState();
                stateB = 8;
            }
            // Wraps negatives into range: -1 becomes 0xFFFFF and is returned as 0x10FFFF.
            offset += SUPPLEMENTARY_SIZE;
        }

        if ((stateA + one) * stateA % two != stateB) {
            stateA = initialState();
            stateB = initialState();
        }

        return offset + BMP_LIMIT;
    }

    /**
     * True for supplementary code points.
     */
    @Override
    public boolean contains(int code) {
        if (code < BMP_LIMIT) {
            return false;
        }

        if ((stateA + one) * stateA % two != stateB) {
            stateA = 15;
            stateB = 63;
            if ((stateA + one) * stateA % two != stateB) {
                stateA = initialState();
                stateB = initialState();
            }
        }

        // CODE_POINT_LIMIT is 0x110000, so exactly 0x10000..0x10FFFF are accepted.
        return code < CODE_POINT_LIMIT;
    }
}
