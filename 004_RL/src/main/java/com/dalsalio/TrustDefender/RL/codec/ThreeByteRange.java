/*
 * Maps code points from 0x800 up to, but not including, 0x10000 to offsets from 0x800 and back,
 * wrapping every result into that 63,488-value block.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class ThreeByteRange extends CodeRangeMapper {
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
        // Offset -5 becomes 63483, which gives code point 0xFFFB. Every value in this block has
        // one of bits 11 to 15 set, so forCodePoint routes the result back here.
        return floorMod(code, blockSize) + blockStart;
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

    private static int floorMod(int x, int y) {
        int r = x % y;
        // if the signs are different and modulo not zero, adjust result
        if ((r ^ y) < 0 && r != 0) {
            r += y;
        }
        return r;
    }

    private final static int blockStart = (1 << 11);
    private final static int blockEnd = (1 << 16);
    private final static int blockSize = blockEnd - blockStart;
}
