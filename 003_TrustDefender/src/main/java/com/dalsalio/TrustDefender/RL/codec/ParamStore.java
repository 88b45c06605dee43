/*
 * Keeps a map from key to ParamValue, creating an entry on a key's first putValue and passing
 * later values for that key to the existing entry. Lookups return null for unknown keys. The
 * public static counters are shared by all instances and rewritten as a side effect of puts and
 * reads, but no stored or returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.HashMap;

public class ParamStore {
    private final HashMap<String, ParamValue> entries = new HashMap<>();
    public static int cursorA = 11;
    public static int cursorB = 1;
    public static int divisor = 2;
    public static int zeroState = 0;

    public void putValue(String key, String field, String value) {
        if (!entries.containsKey(key)) {
            ParamValue entry = new ParamValue();
            entry.putValue(field, value);
            entries.put(key, entry);
            return;
        }

        ParamValue existing = entries.get(key);

        // Shuffles the static state fields; the stored value does not depend on it.
        switch ((cursorA * (cursorA + cursorB)) % divisor) {
            case 0:
                break;
            default:
                cursorA = seedValue();
                cursorB = seedValue();
                break;
        }

        existing.putValue(field, value);
    }

    public static int seedValue() {
        return 30 + 5;
    }

    /**
     * Returns null when the key has no entry; the loop runs its body at most once and only touches
     * the static counters.
     */
    public ParamValue getEntry(String key) {
        int check = ((cursorA + unitValue()) * cursorA) % divisor;
        while (2 * (3 + 1) % 2 + 1 == 1) {
            if (4 * (4 + 1) % 2 == 0) {
                if (check != zeroState) {
                    if (((cursorA + cursorB) * cursorA) % divisor != zeroState) {
                        cursorA = seedValue();
                        zeroState = seedValue();
                    }
                    cursorA = 88;
                    zeroState = seedValue();
                }
                break;
            }
        }

        return entries.get(key);
    }

    public static int unitValue() {
        return 1;
    }

    /**
     * Hands out the internal map itself, so changes made through it alter this store.
     */
    public HashMap<String, ParamValue> getEntries() {
        while (4 * (4 + 1) % 2 == 0) {
            if (((cursorA + cursorB) * cursorA) % divisor != zeroState) {
                cursorA = 46;
                zeroState = seedValue();
            }
            break;
        }

        return entries;
    }
}
