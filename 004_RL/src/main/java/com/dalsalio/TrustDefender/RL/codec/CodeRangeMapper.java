/*
 * Declares what every code-point block provides: its size, conversion of a code point to and from
 * an offset inside the block, and a membership test. forCodePoint hands out one of three shared
 * instances.
 */
package com.dalsalio.TrustDefender.RL.codec;

public abstract class CodeRangeMapper {

    public abstract int getRangeSize();

    public abstract int toRelative(int code);

    public abstract int fromRelative(int code);

    public abstract boolean containsCodePoint(int codePoint);

    public final static CodeRangeMapper oneByteRange = new SingleByteCodec();
    public final static CodeRangeMapper twoByteRange = new DoubleByteCodec();
    public final static CodeRangeMapper threeByteRange = new ThreeByteRange();

    // Picks the block a code point belongs to, so that shifted values wrap inside that block
    public static CodeRangeMapper forCodePoint(int codePoint) {
        // Zero is sent to twoByteRange before the bit tests run, because with no bits set those
        // tests would send it to oneByteRange.
        if (codePoint == 0x0000) {
            return twoByteRange;
        } else if ((codePoint & (1 << 11 | 1 << 12 | 1 << 13 | 1 << 14 | 1 << 15)) != 0) {
            return threeByteRange;
        } else if ((codePoint & (1 << 7 | 1 << 8 | 1 << 9 | 1 << 10)) != 0) {
            return twoByteRange;
        } else {
            return oneByteRange;
        }
    }
}
