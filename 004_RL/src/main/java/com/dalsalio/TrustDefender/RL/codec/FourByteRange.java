/*
 * Maps code points in the half-open range 0x10000 to 0x110000 to offsets from 0x10000 and back,
 * and wraps any offset into the 1,048,576-value block.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class FourByteRange extends CodeRangeMapper {
    @Override
    public int getRangeSize() {
        return blockSize;
    }

    @Override
    public int toRelative(int code) {
        return code - blockStart;
    }

    @Override
    public int fromRelative(int code) {
        // Java's % keeps the sign of the dividend, so a negative result is lifted by blockSize:
        // offset -1 becomes 1048575 and then code point 0x10FFFF.
        code = code % blockSize;
        if (code < 0) {
            code += blockSize;
        }
        return code + blockStart;
    }

    @Override
    public boolean containsCodePoint(int codePoint) {
        if (codePoint < blockStart) {
            return false;
        }
        if (codePoint < blockEnd) {
            return true;
        }
        return false;
    }
    private final static int blockStart = (1 << 16);
    private final static int blockEnd = (1 << 20 | 1 << 16);
    private final static int blockSize = blockEnd - blockStart;
}
