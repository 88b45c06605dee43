package com.dalsalio.TrustDefender.RL.profiling;

/**
 * Code points 1 to 127.
 */
public final class OneBytePlane extends CodePointPlane {
    private static final int FIRST = 1;
    private static final int LIMIT = 128;
    private static final int RANGE_SIZE = LIMIT - FIRST;

    @Override
    public int size() {
        return RANGE_SIZE;
    }

    @Override
    public int toOffset(int i) {
        return i - FIRST;
    }

    @Override
    public int fromOffset(int i) {
        return Math.floorMod(i, RANGE_SIZE) + FIRST;
    }

    @Override
    public boolean contains(int i) {
        return i >= FIRST && i < LIMIT;
    }
}
