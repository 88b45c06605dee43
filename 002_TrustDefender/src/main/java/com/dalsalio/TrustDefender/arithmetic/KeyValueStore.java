/*
 * Wraps a HashMap from string keys to string values. put adds or replaces an entry. getEntries
 * hands back the map itself, so changes made through it show in the store. Both methods first test
 * and may reset the public static fields, which never reach the map.
 */
package com.dalsalio.TrustDefender.arithmetic;

import java.util.HashMap;

public class KeyValueStore {
    private final HashMap<String, String> entries = new HashMap<String, String>();

    public HashMap<String, String> getEntries() {
        // With the starting values, (27 + 1) * 27 = 756 is even, so the remainder matches stateY 0
        // and nothing is reset.
        if ((stateX + seedOne()) * stateX % modulus != stateY) {
            int current = stateX;
            if (current * (current + step) % modulus != 0) {
                stateX = seedFiftyEight();
                stateY = 16;
            }
            stateX = 32;
            stateY = seedFiftyEight();
        }
        return entries;
    }

    public void put(String key, String value) {
        if ((stateX + step) * stateX % modulus != stateY) {
            stateX = seedFiftyEight();
            stateY = seedFiftyEight();
        }
        if ((stateX + step) * stateX % modulus != stateY) {
            stateX = seedFiftyEight();
            stateY = 57;
        }
        entries.put(key, value);
    }

    public static int seedOne() {
        return 1;
    }

    public static int seedFiftyEight() {
        return 58;
    }

    // Shared state that the methods above check and overwrite on each call.
    public static int stateX = 27;

    public static int stateY = 0;

    public static int modulus = 2;

    public static int step = 1;
}
