/*
 * Maps codes 1 to 127 onto relative values 0 to 126 and back, wrapping any relative value modulo
 * 127 so the result always lands in 1 to 127.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class ShortRangeCodec extends CodePointRange {
    private static final int MODULUS_OFFSET = 127;

    private static final int MIN_CODE = 1;

    private static final int MAX_CODE = 128;

    @Override
    public int getRangeSize() {
        return MODULUS_OFFSET;
    }

    @Override
    public int toRelative(int code) {
        return (code) - MIN_CODE;
    }

    @Override
    public int fromRelative(int code) {
        code = code % MODULUS_OFFSET;
        // Java's % keeps the sign, so -1 becomes 126 here and maps to 127, while 127 reduces to 0
        // and maps to 1.
        if (code < 0) {
            code += MODULUS_OFFSET;
        }
        return code + 1;
    }

    @Override
    public boolean inRange(int code) {
        return (code >= MIN_CODE) && (code < MAX_CODE);
    }
}
