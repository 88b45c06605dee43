/*
 * Maps code points 1..127 to offsets 0..126 and back, with fromOffset wrapping any int modulo 127.
 */
package com.dalsalio.TrustDefender.RL.socket;

/**
 * Single-byte code points 1-127
 */
public final class SingleByteSequence extends CodePointRange {

    private static final int MIN_VALUE = 1;
    private static final int LIMIT = 1 << 7;
    private static final int RANGE = LIMIT - MIN_VALUE; // 127

    @Override
    public int rangeSize() {
        return RANGE;
    }

    @Override
    public int toOffset(final int offset) {
        return offset - MIN_VALUE;
    }

    @Override
    public int fromOffset(final int value) {
        // Negative remainders are lifted by 127, so -1 maps to 127, while 127 wraps to remainder 0
        // and maps to 1.
        final int remainder = (value % RANGE);
        return (remainder < 0 ? remainder + RANGE : remainder) + MIN_VALUE;
    }

    @Override
    public boolean contains(final int value) {
        return value >= MIN_VALUE && value < LIMIT;
    }

}
