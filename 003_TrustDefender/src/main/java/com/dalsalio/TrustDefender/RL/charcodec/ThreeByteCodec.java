/*
 * Folds any integer into U+10000 to U+10FFFF. encodeThreeByte reduces modulo 0x100000 and adds
 * 0x10000, subtractTwoByteBase removes that offset again, and isTwoByteRange accepts exactly that
 * range.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Codec for the supplementary Unicode planes, U+10000 to U+10FFFF.
 */
public final class ThreeByteCodec extends CharRangeCodec
{
    private static final int BASE_64K = 0xFFFF + 1;

    private static final int MASK_1M = BASE_64K * 0x10;

    private static final int LIMIT_1114112 = BASE_64K * 0x11;

    @Override
    public int threeByteMask()
    {
        return MASK_1M;
    }

    @Override
    public int subtractTwoByteBase(final int code)
    {
        return code - BASE_64K;
    }

    @Override
    public int encodeThreeByte(final int c)
    {
        int column = c % MASK_1M;

        // Java's % keeps the sign of the dividend, so -1 stays -1 here, becomes 0xFFFFF, and ends
        // as 0x10FFFF.
        if (column < 0)
        {
            column += MASK_1M;
        }

        return column + BASE_64K;
    }

    @Override
    public boolean isTwoByteRange(final int code)
    {
        boolean result = false;

        if (code >= BASE_64K && code < LIMIT_1114112)
        {
            result = true;
        }

        return result;
    }
}
