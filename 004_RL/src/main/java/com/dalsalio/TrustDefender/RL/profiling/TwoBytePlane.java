package com.dalsalio.TrustDefender.RL.profiling;

/**
 * Zero and code points 128 to 2047; offset 0 stands for zero.
 */
public final class TwoBytePlane extends CodePointPlane {
    private static final int SHIFT = 127;
    private static final int LIMIT = 2048;
    private static final int RANGE_SIZE = LIMIT - SHIFT;

    @Override
    public int size() {
        return RANGE_SIZE;
    }

    @Override
    public int toOffset(int i) {
        return i == 0 ? 0 : i - SHIFT;
    }

    @Override
    public int fromOffset(int i) {
        int offset = Math.floorMod(i, RANGE_SIZE);
        return offset == 0 ? 0 : offset + SHIFT;
    }

    @Override
    public boolean contains(int i) {
        return i == 0 || (i > SHIFT && i < LIMIT);
    }
}
