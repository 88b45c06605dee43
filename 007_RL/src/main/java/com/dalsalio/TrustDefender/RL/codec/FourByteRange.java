/*
 * Maps the supplementary code points 0x10000 through 0x10FFFF to offsets counted from 0x10000, and
 * back.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class FourByteRange extends CodePointRange {

    private static final int MIN = 0x10000; // 65536
    private static final int LIMIT = 0x110000; // 1114112
    private static final int RANGE_SIZE = LIMIT - MIN; // 1048576

    @Override
    public int getRangeSize() {
        return RANGE_SIZE;
    }

    @Override
    public int toRelative(int codePoint) {
        return codePoint - MIN;
    }

    @Override
    public int fromRelative(int relativeValue) {
        // Java's % keeps the sign of the dividend, so -1 stays -1 here. The next step lifts it to
        // 1048575, which returns 0x10FFFF.
        int r = relativeValue % RANGE_SIZE;
        if (r < 0) {
            r += RANGE_SIZE;
        }
        return r + MIN;
    }

    @Override
    public boolean inRange(int codePoint) {
        // toRelative does not check its input, so callers use inRange for that.
        if (codePoint < MIN) {
            return false;
        } else {
            return codePoint < LIMIT;
        }
    }

}
