/*
 * Maps 0 and 128..2047 onto offsets 0..1920, with 0 standing for itself and 128 starting at offset
 * 1.
 */
package com.dalsalio.TrustDefender.RL.socket;

/**
 * Two-byte code points 128-2047, plus zero as a two-byte sequence
 */
public final class TwoByteSequence extends CodePointRange {

    private static final int OFFSET = 0x80 - 1; // 127
    private static final int LIMIT = 1 << 11; // 2048
    private static final int RANGE = LIMIT - OFFSET; // 1921

    @Override
    public int rangeSize() {
        return RANGE;
    }

    @Override
    public int toOffset(final int offset) {
        if (offset == 0) {
            return 0; // zero via two-byte sequence
        }
        return offset - OFFSET;
    }

    @Override
    public int fromOffset(final int value) {
        final int remainder = (value % RANGE);
        // A remainder of 0 means code point 0, so offsets 1921 or -1921 also give 0; offset 1
        // gives 128 and -1 gives 2047.
        if (remainder == 0) {
            return 0;
        }
        return (remainder < 0 ? remainder + RANGE : remainder) + OFFSET;
    }

    @Override
    public boolean contains(final int value) {
        // Values 1..127 fail the middle test and belong to the single-byte range instead.
        return value >= 0 && (value <= 0 || value >= 0x80) && value < LIMIT;
    }

}
