/*
 * Declares a band as a modulus, a base offset that can be removed and re-added with wrapping, and
 * a range test; bandFor picks one of three shared instances for a value.
 */
package com.dalsalio.TrustDefender.arithmetic;

public abstract class CodePointBand {

    public abstract int modulus();

    public abstract int removeBase(int n);

    public abstract int addBase(int n);

    public abstract boolean inRange(int n);

    public static final CodePointBand ONE_BYTE = new AsciiBand();
    public static final CodePointBand TWO_BYTE = new MultiByteBand();
    public static final CodePointBand THREE_BYTE = new ThreeByteBand();

    /**
     * Only bits 7 to 15 are tested: 0x4E2D gives THREE_BYTE, 0x3A9 gives TWO_BYTE, 0x41 gives
     * ONE_BYTE, and zero goes to TWO_BYTE before any mask.
     */
    public static CodePointBand bandFor(int n) {
        if (n == 0) {
            return TWO_BYTE;
        }
        if ((n & 0xf800) != 0) {
            return THREE_BYTE;
        }

        if ((n & 0x780) != 0) {
            return TWO_BYTE;
        }

        return ONE_BYTE;
    }

}
