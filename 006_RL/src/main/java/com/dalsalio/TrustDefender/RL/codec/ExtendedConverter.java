/*
 * Maps code point 0 and code points 128 to 2047 onto the indices 0 to 1920 and back. fromIndex
 * reduces any int modulo the block size, so it always returns 0 or a value in 128 to 2047.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class ExtendedConverter extends RangeCodec {

    private static final int OFFSET = (1 << 7) - 1;
    private static final int LIMIT = 1 << 11;
    private static final int ALT_BLOCK_SIZE = LIMIT - OFFSET;

    /** {@inheritDoc} */
    @Override
    public int getBlockSize() {
        return ALT_BLOCK_SIZE;
    }

    /** {@inheritDoc} */
    @Override
    public int toIndex(final int pChar) {
        if (pChar == 0) return 0;
        return pChar - OFFSET;
    }

    /** {@inheritDoc} */
    @Override
    public int fromIndex(final int pIndex) {
        final int temp = pIndex % ALT_BLOCK_SIZE;
        if (temp == 0) return 0;
        // For example index 1 gives 128, -1 wraps to 1920 and gives 2047, and 1921 reduces to 0
        // and gives 0.
        return (temp < 0 ? temp + ALT_BLOCK_SIZE : temp) + OFFSET;
    }

    /** {@inheritDoc} */
    @Override
    public boolean inRange(final int pChar) {
        // True for 0 and 128 to 2047 only.
        return pChar >= 0 && (pChar <= 0 || pChar > OFFSET) && (pChar < LIMIT);
    }

}
