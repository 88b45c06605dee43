/*
 * Sorts a code point into one of three shared range objects by its bit pattern. Decoders then turn
 * the code point into an offset within that range, shift the offset, and map it back through the
 * same object, so a shifted result wraps inside its range instead of moving to another.
 */
package com.dalsalio.TrustDefender.RL.socket;

/**
 * Maps code points to offsets within their band and back, wrapping around inside the band.
 */
public abstract class CodePointRange {

    public static final CodePointRange ONE_BYTE_RANGE;
    public static final CodePointRange TWO_BYTE_RANGE;
    public static final CodePointRange THREE_BYTE_RANGE;

    static {
        ONE_BYTE_RANGE = new SingleByteSequence();
        TWO_BYTE_RANGE = new TwoByteSequence();
        THREE_BYTE_RANGE = new ThreeByteRange();
    }

    public abstract int rangeSize();

    public abstract int toOffset(int codePoint);

    public abstract int fromOffset(int offset);

    public abstract boolean contains(int codePoint);

    /**
     * Zero and 0x80..0x7FF give TWO_BYTE_RANGE, 0x800..0xFFFF give THREE_BYTE_RANGE, and 1..0x7F
     * give ONE_BYTE_RANGE. For example, 0x41 is one-byte, 0x100 is two-byte and 0x900 is
     * three-byte.
     */
    public static CodePointRange forCodePoint(int codePoint) {
        if (codePoint == 0) {
            return TWO_BYTE_RANGE;
        }

        // any of bits 11 to 15 set
        if ((codePoint & 0xf800) != 0) {
            return THREE_BYTE_RANGE;
        }

        if ((codePoint & 0x780) != 0) {
            return TWO_BYTE_RANGE;
        } else {
            return ONE_BYTE_RANGE;
        }
    }
}
