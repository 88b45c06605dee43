/*
 * Band for code points 0x10000 to 0x10FFFF, with modulus 0x100000.
 */
package com.dalsalio.TrustDefender.arithmetic;

public final class FourByteBand extends CodePointBand {
    private static final int LIMIT = 0x110000;

    private static final int BASE = 0x10000;

    private static final int MODULUS = LIMIT - BASE;

    @Override
    public int modulus() {
        return MODULUS;
    }

    @Override
    public int removeBase(int n) {
        return n - BASE;
    }

    @Override
    public int addBase(int n) {
        // % keeps the sign of n, so a negative n is first lifted into 0 to MODULUS - 1;
        // addBase(-1) gives 0xFFFFF + 0x10000 = 0x10FFFF.
        int rem = n % MODULUS;
        if (rem < 0) {
            rem += MODULUS;
        }
        return rem + BASE;
    }

    @Override
    public boolean inRange(int n) {
        return n >= BASE && n < LIMIT;
    }

}
