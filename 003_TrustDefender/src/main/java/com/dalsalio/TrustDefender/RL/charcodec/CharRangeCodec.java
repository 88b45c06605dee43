package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Maps integers into a fixed range of code points. Each implementation covers one range, given by a base and a
 * size ({@link #threeByteMask()}).
 */
public abstract class CharRangeCodec
{
    /**
     * Codec for code points below 0x80
     */
    public static final CharRangeCodec DEFAULT_CODEC = new SingleByteCodec();

    /**
     * Codec for zero and for code points from 0x80 to 0x7FF
     */
    public static final CharRangeCodec ZERO_CODEC = new AsciiCodec();

    /**
     * Codec for code points with any of the bits 0xF800 set
     */
    public static final CharRangeCodec WIDE_CODEC = new Utf8ThreeByteEncoder();

    /**
     * Folds any value into the range of this codec.
     * @param codePoint value to fold
     * @return code point inside the range of this codec
     */
    public abstract int encodeThreeByte(int codePoint);

    /**
     * Removes the base offset of this codec from a code point.
     * @param code code point inside the range of this codec
     * @return offset of the code point from the start of the range
     */
    public abstract int subtractTwoByteBase(int code);

    /**
     * Size of the range covered by this codec
     * @return number of code points in the range
     */
    public abstract int threeByteMask();

    /**
     * Test to determine if a code point lies in the range of this codec.
     * @param code Character code points
     * @return true if the code point belongs to this codec.
     */
    public abstract boolean isTwoByteRange(int code);

    /**
     * Returns codec appropriate for the character range
     * @param c A single character to test
     * @return The suitable codec
     */
    public static CharRangeCodec select(final int c)
    {
        // Zero has no bits set and would otherwise fall through to DEFAULT_CODEC. It goes to
        // ZERO_CODEC, which keeps zero as zero.
        if (c == 0)
        {
            return ZERO_CODEC;
        }

        // This must run before the 0x0780 test, because a value like 0x880 has bits in both masks
        // and belongs here. Negative values also land here.
        if ((c & 0xF800) != 0)
        {
            return WIDE_CODEC;
        }

        // These are bits 7 to 10. With no 0xF800 bit set, this means 0x80 <= c <= 0x7FF.
        if ((c & 0x0780) != 0)
        {
            return ZERO_CODEC;
        }

        return DEFAULT_CODEC;
    }
}
