/*
 * Band for code points 0x800 to 0xFFFF. removeBase shifts down by 0x800, and addBase wraps any int
 * into the 0xF800 values above that base.
 */
package com.dalsalio.TrustDefender.arithmetic;

public final class ThreeByteBand extends CodePointBand {
    private static final int LIMIT = 0x10000;

    private static final int BASE = 0x800;

    private static final int MODULUS = LIMIT - BASE;

    private static int positiveMod(int dividend, int divisor) {
        int rem = dividend % divisor;
        if (rem < 0) {
            rem += divisor;
        }
        return rem;
    }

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
        // For n = -1, positiveMod gives 0xF7FF and the result is 0xFFFF; for n = 0xF800 it gives 0
        // and the result is 0x800.
        return positiveMod(n, MODULUS) + BASE;
    }

    @Override
    public boolean inRange(int n) {
        return n >= BASE && n < LIMIT;
    }

}
