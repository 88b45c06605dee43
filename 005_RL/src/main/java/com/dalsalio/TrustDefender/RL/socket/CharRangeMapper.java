package com.dalsalio.TrustDefender.RL.socket;

public final class CharRangeMapper extends Utf8Strategy {
    private static final int RANGE_START = 2048;
    private static final int SURROGATE_BASE = 63488;
    private static final int SUPPLEMENTARY_START = 65536;

    private static int floorMod(int x, int y) {
        int r = x % y;
        if (r < 0) {
            return r + y;
        }
        return r;
    }

    @Override
    public int getBase() {
        return SURROGATE_BASE;
    }

    @Override
    public int reduce(int x) {
        return x - 2048;
    }

    @Override
    public int wrap(int x) {
        return floorMod(x, SURROGATE_BASE) + 2048;
    }

    @Override
    public boolean isInRange(int x) {
        return x >= 2048 && x < SUPPLEMENTARY_START;
    }
}
