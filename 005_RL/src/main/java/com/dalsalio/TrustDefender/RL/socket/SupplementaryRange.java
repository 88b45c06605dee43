/*
 * Maps supplementary code points 0x10000 to 0x10FFFF to offsets 0 to 0xFFFFF and back, wrapping
 * any offset into that span.
 */
package com.dalsalio.TrustDefender.RL.socket;

/**
 * This is not used in the current scrambling system.
 */
public final class SupplementaryRange extends CodePointRange {

    private static final int MIN_CODE_POINT = Character.MIN_SUPPLEMENTARY_CODE_POINT;
    /**
     * One past the last code point, so the upper bound is exclusive.
     */
    private static final int MAX_CODE_POINT = Character.MAX_CODE_POINT + 1;
    private static final int RANGE_SIZE = MAX_CODE_POINT - MIN_CODE_POINT;

    @Override
    public int rangeSize() {
        return RANGE_SIZE;
    }

    @Override
    public int toOffset(int codePoint) {
        return codePoint - MIN_CODE_POINT;
    }

    @Override
    public int fromOffset(int offset) {
        // The double modulo keeps negative offsets in range. For example, -1 gives 1048575, which
        // maps to 0x10FFFF.
        return (((offset % (RANGE_SIZE)) + (RANGE_SIZE)) % (RANGE_SIZE)) + MIN_CODE_POINT;
    }

    @Override
    public boolean contains(int codepoint) {
        return codepoint >= MIN_CODE_POINT && codepoint < MAX_CODE_POINT;
    }
}
