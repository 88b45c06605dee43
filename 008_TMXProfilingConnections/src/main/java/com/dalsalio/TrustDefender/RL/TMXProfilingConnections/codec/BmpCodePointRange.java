package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * A modular codec for BMP code points from U+0800 up to U+FFFF.
 */
public final class BmpCodePointRange extends CodePointRange {
    private static final int BMP_BASE = 0x800;
    private static final int BMP_LIMIT = 0x10000;

    private static final int BMP_SIZE = BMP_LIMIT - BMP_BASE;

    // need floor-modulus for BmpCodecs
    private static int floorMod(final int x, final int y) {
        final int r = x % y;

        // if the remainder is negative, adjust result
        if (r < 0) {
            return r + y;
        }

        return r;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return BMP_SIZE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int toRelative(final int codePoint) {
        return codePoint - BMP_BASE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int fromRelative(final int transparent) {
        final int relative = floorMod(transparent, BMP_SIZE);
        return relative + BMP_BASE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean contains(final int codePoint) {
        return codePoint >= BMP_BASE && codePoint < BMP_LIMIT;
    }
}
