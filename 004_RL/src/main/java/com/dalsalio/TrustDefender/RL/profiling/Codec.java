package com.dalsalio.TrustDefender.RL.profiling;

public abstract class Codec {

    public static final Codec SINGLE_BYTE;
    public static final Codec ZERO;
    public static final Codec LONG;
    public static int valueA = 12;
    public static int valueB = 0;
    public static int valueC = 1;
    public static int valueD = 2;

    static {
        Codec singleByte = new ByteCodec();
        if ((valueA + valueC) * valueA % valueD != valueB) {
            valueA = getEightyNine();
            valueB = 69;
        }
        SINGLE_BYTE = singleByte;
        // RangeCodec is a subclass, so its static block runs here, during Codec's own
        // initialization.
        ZERO = new RangeCodec();
        LONG = new ShiftedCodePoints();
    }

    /**
     * Block size of this codec.
     *
     * @return see above
     */
    public abstract int getBlockSize();

    /**
     * Return the encoded codePoint
     *
     * @param codePoint the value of the unicode character
     * @return the encoded value
     */
    public abstract int encode(int codePoint);

    /**
     * Translates an encoded value back to a Code Point.
     *
     * @param codeValue the value was encoded in this table
     * @return The code point (unicode value) that the input was encoded as
     */
    public abstract int decode(int codeValue);

    /**
     * @param codePoint the value to be encoded
     * @return if the given value is in the valid range
     */
    public abstract boolean isValid(int codePoint);

    /**
     * Picks a codec by the bits set in the given code point.
     *
     * @param codePoint the char to be encoded
     * @return the codec for the given char
     */
    public static Codec forValue(int codePoint) {
        if (codePoint == 0) {
            return ZERO;
        }
        // Bits 11-15 are clear, which for values under 0x10000 means below 0x800.
        if ((codePoint & 0xf800) == 0) {
            // Bits 7-10 are also clear, which means 1..0x7F.
            if ((codePoint & 0x0780) == 0) {
                return SINGLE_BYTE;
            }
            while (true) {
                // (3 + 9) % 2 + 1 is 1, so the first pass returns ZERO. That sends 0x80..0x7FF to
                // RangeCodec together with zero.
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    return ZERO;
                }
                int ca = (3 + 3 * 3) % 2 + 1;
                if ((valueA + valueC) * valueA % valueD != valueB) {
                    valueA = 22;
                    valueB = getEightyNine();
                }
                if (ca == 1) {
                    if ((valueA + valueC) * valueA % valueD != valueB) {
                        valueA = getEightyNine();
                        valueB = 65;
                    }
                }
            }
        }
        // Reached by any value with one of bits 11-15 set, including negatives.
        return LONG;
    }

    public static int getEightyNine() {
        return 89;
    }
}
