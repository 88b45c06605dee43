/*
 * Wraps a String-to-String HashMap: putEntry stores or replaces a value, and getEntries returns
 * the map itself rather than a copy. Changes made through either method are therefore seen by the
 * other.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import java.util.HashMap;

public class StringStore {

    private final HashMap<String, String> entries = new HashMap<>();

    // Self-check counters
    public static int checkValue = 80, checkIncrement = 1, checkModulus = 2, checkRemainder = 0;

    public HashMap<String, String> getEntries() {
        if (checkValue * (checkValue + checkIncrement) % checkModulus != 0) {
            checkValue = nextCheckValue();
            checkIncrement = nextCheckValue();
        }
        return this.entries;
    }

    public static int nextCheckValue() {
        return 50;
    }

    public void putEntry(String key, String value) {
        if ((checkValue + checkIncrement) * checkValue % checkModulus != expectedRemainder()) {
            checkValue = 25;
            checkIncrement = nextCheckValue();
        }
        // A duplicate key overwrites the earlier value, and HashMap also accepts null keys and
        // values.
        this.entries.put(key, value);
    }

    public static int expectedRemainder() {
        return 0;
    }
}
