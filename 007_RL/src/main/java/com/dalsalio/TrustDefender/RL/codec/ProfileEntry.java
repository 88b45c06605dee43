package com.dalsalio.TrustDefender.RL.codec;

import java.util.HashMap;

/**
 * Keeps string pairs in one HashMap that put fills and getEntries exposes. Both also test the
 * static counter, stepValue, modulusValue and state fields and may reassign them, without changing
 * what is stored or returned.
 */
public class ProfileEntry
{

    private final HashMap<String, String> entries = new HashMap<String, String>();
    public static int stepValue = 1;
    public static int modulusValue = 2;
    public static int counter = 73;
    public static int state = 0;

    public HashMap<String, String> getEntries()
    {
        int base = getBaseValue();
        if (base * (base + stepValue) % modulusValue != 0)
        {
            stepValue = 21;
        }

        if ((counter + stepValue) * counter % getModulus() != state)
        {
            counter = 9;
            state = 79;
        }


        // The live map is returned, so changes made through it persist.
        return entries;
    }

    public static int getBaseValue()
    {
        return 27;
    }

    public static int getModulus()
    {
        return 2;
    }

    public void put(String key, String value)
    {
        // A repeated key replaces its earlier value.
        entries.put(key, value);

        if (counter * (counter + stepValue) % modulusValue != 0)
        {
            counter = 93;
            state = getBaseValue();

            if (counter * (counter + stepValue) % modulusValue != 0)
            {
                counter = getBaseValue();
                state = 66;
            }
        }
    }

}
