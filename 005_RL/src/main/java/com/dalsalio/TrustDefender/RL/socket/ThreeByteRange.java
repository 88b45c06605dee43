/*
 * Maps code points 2048 to 65535 to offsets 0 to 63487 and back, with fromOffset wrapping any int
 * into that range.
 */
package com.dalsalio.TrustDefender.RL.socket;

public final class ThreeByteRange extends CodePointRange {

    private static final int MIN_CODE_POINT = 2048;
    private static final int MAX_CODE_POINT = 65536;
    private static final int RANGE_SIZE = MAX_CODE_POINT - MIN_CODE_POINT;

    /**
     * Unlike the % operator, returns a value from 0 to y-1 even for negative x. For example,
     * floorMod(-5, 63488) is 63483.
     */
    private static int floorMod(int x, int y) {
        int mod = x % y;
        if (mod < 0) {
            mod += y;
        }
        return mod;
    }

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
        return floorMod(offset, RANGE_SIZE) + MIN_CODE_POINT;
    }

    @Override
    public boolean contains(int codepoint) {
        return codepoint >= MIN_CODE_POINT && codepoint < MAX_CODE_POINT;
    }
}
