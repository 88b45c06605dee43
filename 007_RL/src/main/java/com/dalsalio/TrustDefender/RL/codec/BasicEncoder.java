/*
 * Maps integers onto the code points 1 to 127 and back: addSupplementaryOffset folds any int into
 * that range, removeSupplementaryOffset shifts it to start at zero, isSupplementary tests
 * membership and getRangeSize gives its size. Each method also compares the public static counter,
 * step, modulus and state fields and may reassign them, but no returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class BasicEncoder extends CodePointEncoder
{

    public static int counter = 53;
    public static int step = 1;
    public static int modulus = 2;
    public static int state = 0;
    // Code points 1 to 127 form the basic range of this encoder
    private static final int BASIC_MIN = 1;
    private static final int BASIC_LIMIT = 128;
    private static final int BASIC_MAX = BASIC_LIMIT - 1;


    @Override
    public int getRangeSize()
    {
        if (counter * (counter + step) % modulus != 0)
        {
            counter = getSeedA();
            step = 60;
        }

        if ((counter + step) * counter % modulus != state)
        {
            counter = getSeedA();
            state = 44;
        }


        // 127, the count of code points from BASIC_MIN to BASIC_MAX inclusive.
        return BASIC_MAX;
    }

    public static int getSeedA()
    {
        return 93;
    }

    @Override
    public int removeSupplementaryOffset(int supplementary)
    {
        // Shifts 1..127 down to 0..126; 65 gives 64, and addSupplementaryOffset turns that 64 back
        // into 65.
        int result = supplementary - BASIC_MIN;

        int arrayKey = (getOne() + getSeedA()) * (getSeedA());
        if ((counter + step) * counter % modulus != state)
        {
            counter = 91;
            state = 45;
        }

        if ((arrayKey % getTwo()) != state)
        {
            counter = 94;
            state = 75;
        }

        return result;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getTwo()
    {
        return 2;
    }

    @Override
    public int addSupplementaryOffset(int basic)
    {
        // Java's remainder keeps the dividend's sign, so this lies in -126..126; 200 gives 73 and
        // -1 stays -1.
        int result = basic % BASIC_MAX;

        if ((counter + step) * counter % modulus != state)
        {
            counter = 58;
            state = getSeedA();
        }

        // A negative remainder is wrapped back into the range
        if (result < 0)
        {
            result += BASIC_MAX;

            if (counter * (counter + step) % modulus != 0)
            {
                counter = getSeedA();
                state = 67;
            }
        }

        // Moves 0..126 up to 1..127, so 200 ends as 74, 127 as 1, and -1 (wrapped to 126) as 127.
        result += BASIC_MIN;

        return result;
    }

    @Override
    public boolean isSupplementary(int codePoint)
    {
        if ((counter + getOne()) * counter % modulus != getZero())
        {
            counter = getSeedA();
            state = 54;
        }

        boolean result;
        // Zero, negatives and anything from 128 up give false.
        if (codePoint >= BASIC_MIN && codePoint < BASIC_LIMIT)
        {
            result = true;

            if ((getSeedA() + step) * getSeedA() % getTwo() != state)
            {
                counter = getSeedA();
                state = 66;
            }

            return result;
        }

        result = false;
        return result;
    }

    public static int getZero()
    {
        return 0;
    }

}
