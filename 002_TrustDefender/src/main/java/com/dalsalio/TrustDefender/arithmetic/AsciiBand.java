/*
 * Maps code points 1 to 127 to indexes 0 to 126 and back, wrapping any integer index into that
 * band.
 */
package com.dalsalio.TrustDefender.arithmetic;

/** Handles characters in the ranges 01h to 7Fh only.
 **/
public final class AsciiBand extends CodePointBand
{
    private static final int MIN_CODE = 1;
    private static final int MAX_EXCLUSIVE = 128;

    private static final int MAX_CODE = 127;

    @Override
    public int modulus()
    {
        return MAX_CODE;
    }

    @Override
    public int removeBase(final int obf)
    {
        return obf - MIN_CODE;
    }

    @Override
    public int addBase(final int code)
    {
        final int offset = code % MAX_CODE;
        // Java's remainder keeps the sign of the dividend, so -1 is moved up to 126 and yields
        // code 127, while 128 becomes 1 and yields 2.
        final int index = offset < 0 ? offset + MAX_CODE : offset;
        return index + MIN_CODE;
    }

    @Override
    public boolean inRange(final int codePoint)
    {
        return codePoint >= MIN_CODE && codePoint < MAX_EXCLUSIVE;
    }
}
