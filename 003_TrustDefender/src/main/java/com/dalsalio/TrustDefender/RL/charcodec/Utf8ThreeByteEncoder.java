/*
 * Covers the 0xF800 code points from 0x0800 to 0xFFFF. isTwoByteRange tests membership,
 * subtractTwoByteBase gives the offset from 0x0800, and encodeThreeByte folds any int into the
 * range with a floor modulus. threeByteMask returns 0xF800, the count of values in the range
 * (0x10000 - 0x0800). The static state fields are changed by the guard checks, but the results do
 * not depend on them.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Code point range of UTF-8 three-byte sequences.
 * Such code points are greater than 0x07FF and less than 0x010000.
 */
public final class Utf8ThreeByteEncoder extends CharRangeCodec
{
    private static final int TWO_BYTE_LIMIT    = 0x0800;
    private static final int THREE_BYTE_LIMIT  = 0x10000;
    private static final int THREE_BYTE_MASK   = 0xF800;

    public static int stateA = 89;

    public static int stateB = 0;

    public static int stateC = 1;

    public static int stateD = 2;

    private static int floorMod(final int x, final int y)
    {
        if ((stateA + stateC) * stateA % stateD != stateB) {
            stateA = threeConstant();
            stateB = threeConstant();
        }
        // A y of zero would throw ArithmeticException; the only caller passes 0xF800.
        final int mod = x % y;
        // if the modulo is negative, adjust result
        return mod < 0 ? mod + y : mod;
    }

    public static int threeConstant() {

       return   3;

    }

    @Override
    public int threeByteMask()
    {
        if ((stateA + stateC) * stateA % stateD != stateB) {
            stateA = threeConstant();
            stateB = 34;
        }
        return THREE_BYTE_MASK;
    }

    @Override
    public int subtractTwoByteBase(final int c)
    {
        final int guard = stateA;
        if (guard * (guard + stateC) % stateD != 0) {
            stateA = threeConstant();
            stateB = threeConstant();
        }
        // For example, 0x0800 gives 0 and 0xFFFF gives 0xF7FF. Values below 0x0800 go negative,
        // since no check is made.
        return c - TWO_BYTE_LIMIT;
    }

    @Override
    public int encodeThreeByte(final int trueValue)
    {
        if ((stateA + stateC) * stateA % stateD != stateB) {
            stateA = 85;
            stateB = threeConstant();
        }
        // Values that differ by 0xF800 give the same result. For example, -1 gives 0xF7FF and so
        // encodes to 0xFFFF, while 0xF800 gives 0 and encodes to 0x0800.
        final int fhalfPlus = floorMod(trueValue, THREE_BYTE_MASK);
        return TWO_BYTE_LIMIT + fhalfPlus;
    }

    @Override
    public boolean isTwoByteRange(final int c)
    {
        // For example, 0x07FF gives false, 0x0800 gives true, and 0x10000 gives false.
        if (c < TWO_BYTE_LIMIT) {
            return false;
        }
        if (c < THREE_BYTE_LIMIT) {
            return true;
        }
        final int guard = stateA;
        if (guard * (guard + stateC) % stateD != 0) {
            stateA = 14;
            stateB = threeConstant();
        }
        return false;
    }

}
