/*
 * Maps code point 0 and code points 80h to 7FFh onto indexes 0 to 1920 and back, folding any
 * integer index into that band.
 */
package com.dalsalio.TrustDefender.arithmetic;

/** Handles the character 0000h and the range 0080h - 07FFh (110 header).
 * There are 1921 characters in this band.
 **/
public final class MultiByteBand extends CodePointBand {
    private static final int LIMIT = 0x800;
    private static final int BASE = 0x80 - 1;
    private static final int MODULUS = LIMIT - BASE;

    @Override
    public int modulus() {
        return MODULUS;
    }

    @Override
    public int removeBase(final int obf) {
        if (obf == 0) {
            return 0;
        }
        return obf - BASE;
    }

    @Override
    public int addBase(final int code) {
        // Index 0 maps to code 0 and any other index i maps to i + 127, so 1 gives 80h, and -1
        // wraps to 1920, giving 7FFh.
        final int offset = code % MODULUS;
        if (offset == 0) {
            return 0;
        }
        final int index = offset < 0 ? offset + MODULUS : offset;
        return index + BASE;
    }

    @Override
    public boolean inRange(final int code) {
        return code >= 0 &&
            (code <= 0 || code >= (1 << 7)) &&
            code < LIMIT;
    }
}
