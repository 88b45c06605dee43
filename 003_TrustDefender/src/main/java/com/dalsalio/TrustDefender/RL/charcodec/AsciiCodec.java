/*
 * Folds integers into zero or the code points 0x80 to 0x7FF and maps them back. encodeThreeByte
 * turns any value into 0 or 128..2047, subtractTwoByteBase turns such a code point into 0 or
 * 1..1920, and isTwoByteRange accepts exactly 0 and 128..2047.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Codec for the code points 0x80 to 0x7FF. Zero is kept as zero; every other value is folded into the range
 * above 0x7F.
 */
public final class AsciiCodec extends CharRangeCodec
{
    private static final int SEVEN_BIT = 0x7f;

    private static final int BASE_2048 = 0x800;

    private static final int MASK_1921 = BASE_2048 - SEVEN_BIT;

    @Override
    public int threeByteMask()
    {
        return MASK_1921;
    }

    @Override
    public int subtractTwoByteBase(final int code)
    {
        int column = 0;

        if (code != 0)
        {
            column = code - SEVEN_BIT;
        }

        return column;
    }

    @Override
    public int encodeThreeByte(final int code)
    {
        // After the sign fix the remainder lies in 1..1920, so adding 127 gives 128..2047; for
        // example -1 becomes 1920 and then 2047, while 1921 folds to 0.
        int column = code % MASK_1921;

        if (0 == column)
        {
            return 0;
        }

        if (column < 0)
        {
            column += MASK_1921;
        }

        column += SEVEN_BIT;

        return column;
    }

    @Override
    public boolean isTwoByteRange(final int code)
    {
        if (code < 0 ||
        		(code > 0 && code <= SEVEN_BIT))
        {
            return false;
        }

    	boolean two = true;

        if (code >= BASE_2048)
        {
            two = false;
        }

        return two;
    }
}
