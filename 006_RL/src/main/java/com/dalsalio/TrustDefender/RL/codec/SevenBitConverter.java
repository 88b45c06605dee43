/*
 * Maps the 127 code points 1 to 127 onto indices 0 to 126 and back, so code point 0 is never
 * produced. fromIndex accepts any int and wraps it into that range first.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class SevenBitConverter extends RangeCodec {

    private static final int MIN_INDEX = 1;
    private static final int MAX_INDEX = 1 << 7;
    private static final int BLOCK_SIZE = MAX_INDEX - MIN_INDEX;

    /** {@inheritDoc} */
    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    /** {@inheritDoc} */
    @Override
    public int toIndex(final int pChar) {
        return pChar - MIN_INDEX;
    }

    /** {@inheritDoc} */
    @Override
    public int fromIndex(final int pIndex) {
        final int temp = pIndex % BLOCK_SIZE;
        // % keeps the sign of pIndex, so for example -1 wraps to 126 and gives 127, while 127
        // reduces to 0 and gives 1.
        return (temp < 0 ? temp + BLOCK_SIZE : temp) + MIN_INDEX;
    }

    /** {@inheritDoc} */
    @Override
    public boolean inRange(final int pChar) {
        return pChar >= MIN_INDEX && pChar < MAX_INDEX;
    }

}
