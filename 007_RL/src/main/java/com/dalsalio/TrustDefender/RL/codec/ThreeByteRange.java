/*
 * Maps the code points 0x0800 through 0xFFFF to offsets counted from 0x0800, and back. Any offset
 * is wrapped into the 63488-wide range with a floor modulo, so fromRelative always returns a value
 * inside it.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class ThreeByteRange extends CodePointRange {

    private static final int MIN = 0x0800; // 2048
    private static final int LIMIT = 0x10000; // 65536
    private static final int RANGE_SIZE = LIMIT - MIN; // 63488

    /**
     * For example, floorMod(-1, 63488) gives -1 from %, which is lifted to 63487. fromRelative
     * then adds 0x0800 and returns 0xFFFF.
     */
    private static int floorMod(int x, int y) {
        int r = x % y;
        // shift a negative remainder up by the divisor
        return r < 0 ? r + y : r;
    }

    @Override
    public int getRangeSize() {
        return RANGE_SIZE;
    }

    @Override
    public int toRelative(int codePoint) {
        // Inputs are not checked, so 0x41 gives -1983.
        return codePoint - MIN;
    }

    @Override
    public int fromRelative(int relativeValue) {
        return floorMod(relativeValue, RANGE_SIZE) + MIN;
    }

    @Override
    public boolean inRange(int codePoint) {
        if (codePoint < MIN) {
            return false;
        } else {
            return codePoint < LIMIT;
        }
    }
}
