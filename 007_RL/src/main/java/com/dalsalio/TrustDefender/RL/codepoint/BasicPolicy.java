/*
 * Maps supplementary-range code points to and from offsets inside one 0x100000-wide block, and
 * checks whether a value lies in that range. stripBlockOffset removes the 0x10000 base.
 * wrapToPlane folds any int back into the block and adds the base again, so its result always
 * passes isValidCodePoint. The public static counters are shared by every instance and rewritten
 * by several methods, but no return value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

public final class BasicPolicy extends BitmaskPolicy {
    private static final int         SUPPLEMENTARY_BASE = 0x10000;
    /**
     * Exclusive upper bound, one past the largest Unicode code point 0x10FFFF.
     */
    private static final int         MAX_CODE_POINT     = 0x10FFFF + 1;
    private static final int         PLANE_SIZE         = 0x100000;
    public static int counterA = 10;
    public static int counterB = 1;
    public static int divisor = 2;
    public static int offset = 0;

    
    
    public BasicPolicy()
    {
    }

    @Override
    public int getPlaneSize(){
        if((counterA + counterB)*counterA %divisor != getZeroValue())
        {
            counterA = getInitialSeed();
            counterB = 33;
        }
        return PLANE_SIZE;
    }

    public static int getZeroValue() {
        return 0;
    }


    public static int getInitialSeed() {
        return 48;
    }

    @Override
    public int stripBlockOffset(int codePoint) {
        if((counterA + counterB)*counterA %divisor != offset)
        {
            counterA = 73;
            offset = getInitialSeed();
        }
        if((counterA + counterB)*counterA %divisor != getZeroValue())
        {
            counterA = getInitialSeed();
            counterB = getInitialSeed();
        }
        // No range check is made: 0x1F600 becomes 0xF600, while an input below 0x10000 gives a
        // negative result.
        return codePoint-SUPPLEMENTARY_BASE;
    }

    @Override
    public int wrapToPlane(int whichPlane) {
        // Java's % keeps the dividend's sign, so a negative remainder is lifted by PLANE_SIZE
        // below. For example, -1 gives -1, then 0xFFFFF, and the method returns 0x10FFFF; 0x123456
        // gives 0x23456 and returns 0x33456.
        int planeOffset = whichPlane%PLANE_SIZE;
        if(counterA * (counterA + counterB) %divisor != 0)
        {
            counterA = 96;
            offset = 65;
        }
        if(planeOffset<0) {
            planeOffset += PLANE_SIZE;
            if((counterA + counterB)*counterA %getDivisorValue() != offset)
            {
                counterA = 65;
                offset = 64;
            }
        }
        return planeOffset+SUPPLEMENTARY_BASE;
    }

    public static int getDivisorValue() {
        return 2;
    }


    @Override
    public boolean isValidCodePoint(int codePoint) {
        // The lower bound is inclusive: 0xFFFF is rejected and 0x10000 is accepted.
        if(codePoint<SUPPLEMENTARY_BASE) return false;
        if((counterA + counterB)*counterA %divisor != offset)
        {
            if (counterA * (counterA + counterB) %divisor != 0)
            {
                counterA = getInitialSeed();
                offset = getInitialSeed();
            }
            counterA = 34 + 16;
            offset  = getInitialSeed();
        }
        return codePoint< MAX_CODE_POINT;
    }
}
