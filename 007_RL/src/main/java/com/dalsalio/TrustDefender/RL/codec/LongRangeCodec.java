/*
 * Maps code 0 and codes 128 to 2047 onto a contiguous relative range of 1921 values and back. Code
 * 0 is kept as its own fixed point, and any relative value outside the range is wrapped modulo
 * 1921 before being turned back into a code.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class LongRangeCodec extends CodePointRange {
    private static final int MODULUS_OFFSET = 127;

    private static final int MAX_CODE = 2048;

    private static final int MODULUS = MAX_CODE - 127;

    @Override
    public int getRangeSize() {
        return MODULUS;
    }

    @Override
    public int toRelative(int code) {
        if (code == 0) {
            return 0;
        }
        return code - MODULUS_OFFSET;
    }

    @Override
    public int fromRelative(int code) {
        code = code % getRangeSize();
        if (code == 0) {
            return 0;
        }
        // Java's % keeps the sign of the dividend, so -1 stays -1 and is lifted here to 1920,
        // which returns 2047; 1921 reduces to 0 and returns 0.
        if (code < 0) {
            code += MODULUS;
        }
        return code + MODULUS_OFFSET;
    }

    @Override
    public boolean inRange(int code) {
        if ((code < 0) || ((code > 0) && (code < 128))) {
            return false;
        }
        return code < MAX_CODE;
    }
}
