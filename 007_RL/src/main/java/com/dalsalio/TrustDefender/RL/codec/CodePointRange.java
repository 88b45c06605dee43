/*
 * Holds three shared range objects, each of which maps a code point to an offset inside its range
 * and back. forCodePoint chooses one by bit masks. For example, 0x41 has no bits in 0xF800 or
 * 0x0780 and gets ONE_BYTE, while 0x800 gets THREE_BYTE.
 */
package com.dalsalio.TrustDefender.RL.codec;

public abstract class CodePointRange {

    public static final CodePointRange ONE_BYTE = new ShortRangeCodec();
    public static final CodePointRange TWO_BYTE = new LongRangeCodec();
    public static final CodePointRange THREE_BYTE = new ThreeByteRange();

    public abstract int getRangeSize();

    public abstract int toRelative(int codePoint);

    public abstract int fromRelative(int relativeValue);

    public abstract boolean inRange(int codePoint);

    public static CodePointRange forCodePoint(int codePoint) {

        // Zero is sent to TWO_BYTE before the masks are tested.
        if (codePoint == 0) {
            return TWO_BYTE;
        }

        if ((codePoint & 0xF800) != 0) {
            return THREE_BYTE;
        }

        if ((codePoint & 0x0780) != 0) {
            return TWO_BYTE;
        }

        return ONE_BYTE;
    }
}
