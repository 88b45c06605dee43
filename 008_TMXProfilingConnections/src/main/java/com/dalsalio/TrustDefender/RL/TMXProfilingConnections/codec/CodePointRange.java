package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * Abstract base class for multiple types of code point range.
 */
public abstract class CodePointRange {
    public static final CodePointRange asciiRange = new SevenBitCodec();
    public static final CodePointRange latinRange = new ModularCodec1921();
    public static final CodePointRange bmpRange = new BmpCodePointRange();

    /**
     * Get the size of the range.
     *
     * @return the number of legal code points in this range.
     */
    public abstract int size();

    /**
     * Convert a legal code point to a relative encoding (0 relative) value.
     * For example, the BMP range starting at U+0800 subtracts 0x800.
     *
     * @param codePoint the original code point.
     * @return the relative value, ready for encoding.
     */
    public abstract int toRelative(int codePoint);

    /**
     * Convert a possibly encoded value(now transparent to the encoder) to an allowed code point.
     * This may wrap around.
     *
     * @param transparent the encoded value.
     * @return the legal code point mapped from the encoded value.
     */
    public abstract int fromRelative(int transparent);

    /**
     * Check if a value is in this range.
     *
     * @param codePoint the value to check
     * @return true if the code point is legal for this range
     */
    public abstract boolean contains(int codePoint);

    /**
     * The factory for the code point ranges using default mappings.
     * @param c the code point to get a range for
     * @return an appropriate range to encode the code point.
     */
    public static CodePointRange forCodePoint(int c) {
        if (c == 0)
            return latinRange;
        if ((c & 0xf800) != 0)  // introducing code up in the BMP or higher
            return bmpRange;
        if ((c & 0x780) != 0)  // introducing code up to U+07FF
            return latinRange;
        return asciiRange;
    }
}
