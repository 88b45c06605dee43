/*
 * Maps code points in the half-open range [2048, 65536) to zero-based offsets in a block of 63488
 * = 65536 - 2048 slots, and maps offsets back.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public final class BmpPlane extends CodePointPlane {

    private static final int RANGE_SIZE = 63488;

    private static final int SUPPLEMENTARY_START = 65536;
    private static final int TWO_BYTE_LIMIT = 2048;

    private static int floorMod(int value, int modulus) {
        int remainder = value % modulus;
        if (remainder < 0) {
            return remainder + modulus;
        }
        return remainder;
    }

    @Override
    public int size() {
        return RANGE_SIZE;
    }

    @Override
    public int toOffset(int value) {
        return value - TWO_BYTE_LIMIT;
    }

    @Override
    public int fromOffset(int value) {
        // Any int is wrapped into the block first, so fromOffset(-1) gives 63487 + 2048 = 65535,
        // and toOffset(2048) gives 0.
        return floorMod(value, RANGE_SIZE) + TWO_BYTE_LIMIT;
    }

    @Override
    public boolean contains(int value) {
        if (value < TWO_BYTE_LIMIT || value >= SUPPLEMENTARY_START) {
            return false;
        }
        return true;
    }
}
