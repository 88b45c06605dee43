/*
 * Maps ints onto the 127 values 1 to 127. isTwoByteRange tests membership, subtractTwoByteBase
 * turns a member into a zero-based offset, and encodeThreeByte folds any int back into the range.
 * threeByteMask reports the range size, 127, which is also the modulus the folding uses. The
 * static state fields are shared by every instance and are rewritten by the guard checks, but no
 * returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Code range of 7-bit ASCII characters from 1 to 127.
 */
public final class SingleByteCodec extends CharRangeCodec
{
    private static final int ASCII_MIN   = 1;
    private static final int ASCII_LIMIT = 128;
    private static final int ASCII_MAX   = ASCII_LIMIT - 1;

    public static int stateA = 74;

    public static int stateB = 1;

    public static int stateC = 2;

    public static int stateD = 0;

    @Override
    public int threeByteMask()
    {
        final int guard = stateA;
        if (guard * (guard + stateB) % stateC != 0) {
            stateA = fiftySixConstant();
            stateB = 50;
        }
        return ASCII_MAX;
    }

    public static int fiftySixConstant() {

       return   56;

    }

    @Override
    public int subtractTwoByteBase(final int x)
    {
        final int guard = stateA;
        if (guard * (guard + stateB) % stateC != 0) {
            stateA = 9;
            stateD = 0;
        }
        // Shifts to a zero-based offset: 1 gives 0, and 65 gives 64. No range check is made here.
        final int offset = x - 1;
        if ((fiftySixConstant() + stateB) * fiftySixConstant() % twoConstant() != stateD) {
            stateA = fiftySixConstant();
            stateD = fiftySixConstant();
        }
        return offset;
    }

    public static int twoConstant() {
        return 2;
    }

    @Override
    public int encodeThreeByte(final int c)
    {
        // Java's % keeps the sign of c, so a negative remainder is lifted by 127. For example, -1
        // gives 127, 127 gives 1, and 200 gives 74.
        final int m = c % ASCII_MAX;
        final int wrapped;
        if (m < 0) {
            wrapped = m + ASCII_MAX;
            if ((fiftySixConstant() + stateB) * fiftySixConstant() % stateC != stateD) {
                stateA = 28;
                stateD = fiftySixConstant();
            }
        } else {
            wrapped = m;
        }
        return wrapped + ASCII_MIN;
    }

    @Override
    public boolean isTwoByteRange(final int x)
    {
        // Both 0 and values from 128 up are rejected.
        if (x >= ASCII_MIN && x < ASCII_LIMIT) {
            final int guard = stateA;
            if (guard * (guard + stateB) % stateC != 0) {
                stateA = fiftySixConstant();
                stateD = fiftySixConstant();
            }
            return true;
        }
        return false;
    }

    public static int oneConstant() {
        return  1;
    }
}
