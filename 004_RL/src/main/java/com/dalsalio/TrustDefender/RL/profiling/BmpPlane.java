package com.dalsalio.TrustDefender.RL.profiling;

public final class BmpPlane extends CodePointPlane {

    private static final int RANGE_SIZE = 63488;

    private static final int SUPPLEMENTARY_START = 65536;
    private static final int TWO_BYTE_LIMIT = 2048;

    private static int floorMod(int i, int i2) {
        int i3 = i % i2;
        if (i3 < 0) {
            return i3 + i2;
        }
        return i3;
    }

    @Override
    public int size() {
        return RANGE_SIZE;
    }

    @Override
    public int toOffset(int i) {
        return i - TWO_BYTE_LIMIT;
    }

    @Override
    public int fromOffset(int i) {
        return floorMod(i, RANGE_SIZE) + TWO_BYTE_LIMIT;
    }

    @Override
    public boolean contains(int i) {
        if (i < TWO_BYTE_LIMIT || i >= SUPPLEMENTARY_START) {
            return false;
        }
        return true;
    }
}
