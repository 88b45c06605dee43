/*
 * Holds one HashMap of string keys to string values; put writes into it and getPageMap returns
 * that same map, so changes made through it affect later reads.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.HashMap;

public class PageMap {

    private final HashMap<String, String> pageMap = new HashMap<>();
    public static int stateA = 80, stateB = 1, stateModulus = 2, stateC = 0;

    public PageMap()
    {

    }

    public HashMap<String, String> getPageMap()
    {

        if(stateA * (stateA + stateB) % stateModulus != zeroState()) {

            stateA = stateSeed();
            stateB = stateSeed();

        }

        return pageMap;
    }

    public static int stateSeed()

    {
        return 50;
    }

    public void put(String key, String value)

    {

        if(((stateA + stateB) * stateA % stateModulus) != zeroState()) {

            stateA = 25;
            stateB = stateSeed();

        }

        pageMap.put(key, value);
    }

    public static int zeroState()

    {

        // Subtraction binds tighter than ^, so this is 0 ^ (0 - 0) ^ 0, which is 0.
        return 0^0-0^0;
    }
}
