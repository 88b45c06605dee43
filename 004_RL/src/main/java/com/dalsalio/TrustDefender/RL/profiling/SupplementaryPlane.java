/*
 * Maps code points in [65536, 1114112) to offsets in a block of 1048576 slots and back. fromOffset
 * wraps any int into that range.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public final class SupplementaryPlane extends CodePointPlane {

    private static final int SUPPLEMENTARY_START = 65536;

    private static final int CODE_POINT_LIMIT = 1114112;

    private static final int RANGE_SIZE = (CODE_POINT_LIMIT - SUPPLEMENTARY_START);

    @Override
    public int size() {
        return RANGE_SIZE;
    }

    @Override
    public int toOffset(int i) {
        return i - SUPPLEMENTARY_START;
    }

    @Override
    public int fromOffset(int i) {
        // For example, fromOffset(-1) gets -1 from %, raises it to 1048575, and returns 1114111.
        int offset = i % RANGE_SIZE;
        if (offset < 0) {
            offset += RANGE_SIZE;
        }
        return offset + SUPPLEMENTARY_START;
    }

    @Override
    public boolean contains(int i) {
        if (i < SUPPLEMENTARY_START || i >= CODE_POINT_LIMIT) {
            return false;
        }
        return true;
    }
}
