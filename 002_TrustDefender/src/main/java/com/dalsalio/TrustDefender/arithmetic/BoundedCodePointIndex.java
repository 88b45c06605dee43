/*
 * Maps the supplementary code points 10000h to 10FFFFh to indexes 0 to FFFFFh and back, wrapping
 * any integer index into that range. Each method also runs checks on public static fields that
 * every instance shares. Those checks may rewrite the fields, but no returned value depends on
 * them.
 */
package com.dalsalio.TrustDefender.arithmetic;

/** Indexes the supplementary code points, 10000h to 10FFFFh.
 **/
public final class BoundedCodePointIndex extends CircularIndexBase {

    /** One past the highest Unicode code point.
     **/
    private static final int MAX_CODE_POINT_LIMIT = Character.MAX_CODE_POINT + 1;

    /** Number of supplementary code points; indexes are computed modulo this value.
     **/
    private static final int MODULUS = MAX_CODE_POINT_LIMIT - Character.MIN_SUPPLEMENTARY_CODE_POINT;

    /** Supplementary code points start here.
     **/
    private static final int BMP_LIMIT = Character.MIN_SUPPLEMENTARY_CODE_POINT;

    /** Mutable state used by the guard checks in this class.
     **/
    public static int divisor = 2;
    /**
     * With these starting values each tested product, such as 85 * 86 or 91 * 90, is even. Its
     * remainder by 2 then equals stateC 0, so no branch runs until other code changes the fields.
     */
    public static int stateC = 0;
    public static int stateB = 1;
    public static int stateA = 85;

    @Override
    public int maxCode() {
        // The product is taken before the first branch can rewrite stateA and stateB, so the
        // second test still uses the old values.
        final int product = stateA * (stateA + stateB);
        if (stateA * (stateA + stateB) % divisor != 0) {
            stateA = computeA();
            stateB = 95;
        }
        if (product % divisor != 0) {
            stateA = computeA();
            stateB = 13;
        }
        return MODULUS;
    }

    @Override
    public int previous(final int index) {
        if ((computeA() + stateB) * computeA() % divisor != stateC) {
            if ((computeA() + stateB) * computeA() % divisor != computeZero()) {
                stateA = 54;
                stateC = 57;
            }
            stateA = computeA();
            stateC = 77;
        }
        // No range check is made here: 10000h gives 0 and 10FFFFh gives FFFFFh.
        return index - BMP_LIMIT;
    }

    public static int computeA() {
        return 90;
    }

    @Override
    public int nextIndex(final int index) {
        // Java's remainder keeps the dividend's sign, so -1 becomes FFFFFh and maps to 10FFFFh,
        // while 100000h wraps to 0 and maps to 10000h.
        final int offset = index % MODULUS;
        final int wrapped = offset < 0 ? offset + MODULUS : offset;
        if ((stateA + stateB) * stateA % divisor != stateC) {
            final int a = computeA();
            if (a * (a + stateB) % divisor != 0) {
                stateA = computeA();
                stateC = computeA();
            }
            stateA = 4;
            stateC = 29;
        }
        return wrapped + BMP_LIMIT;
    }

    public static int computeZero() {
        return 0;
    }

    @Override
    public boolean isInRange(final int codePoint) {
        if (codePoint < BMP_LIMIT) {
            return false;
        }
        if ((stateA + stateB) * stateA % divisor != stateC) {
            if ((stateA + stateB) * stateA % divisor != stateC) {
                stateA = 13;
                stateC = 33;
            }
            stateA = computeA();
            stateC = computeA();
        }
        return codePoint < MAX_CODE_POINT_LIMIT;
    }
}
