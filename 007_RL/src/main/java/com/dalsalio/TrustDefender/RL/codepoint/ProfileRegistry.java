/*
 * Keeps a two-level string map in which each group name maps to a StringStore of key-value pairs,
 * and a group's store is created on its first add. The get method returns one group's store, and
 * getEntries returns the backing map itself. Every method reads and rewrites the static seed
 * fields, but none of them affects a returned value.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.HashMap;

public class ProfileRegistry {

    public ProfileRegistry() {
        this.entries = new HashMap<>();
    }

    /**
     * Maps each group name to its store; getEntries hands out this same map, so changes callers
     * make to it show up here.
     */
    private final HashMap<String, StringStore> entries;
    // State for the integrity checks; the values never change what the methods return.
    public static int seedE = 57;
    public static int seedF = 0;
    public static int seedG = 1;
    public static int seedH = 2;

    public static int getModulusTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getSeedValue() {
        return 57;
    }

    /**
     * An unknown group gets a new store holding the pair. A known group has the pair added to its
     * existing store.
     */
    public void add(String group, String key, String value) {


        if (!entries.containsKey(group)) {
            StringStore stringStore = new StringStore();

            while (true) {
                // 3 + 3 * 3 is 12, and 12 % 2 + 1 gives 1, so this break always runs and the
                // switch below is never reached.
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    break;
                }

                if (!((3 + 3 * 3) % 2 + 1 == 1)) {
                    continue;
                }

                switch (seedE * (seedE + seedG) % getModulusTwo()) {
                    case 0:
                        break;
                    default:
                        seedE = getSeedValue();
                        seedF = 36;
                        break;
                }
                break;
            }
            // The pair is stored before the group is registered, so add never leaves a new group
            // empty in entries.
            stringStore.put(key, value);
            while (true) {
                // The test is always true, so this loop runs once, and its return skips the put
                // below.
                if (((3 + 3 * 3) % 2 + 1 == 1) || ((3 + 3 * 3) % 2 + 1 == 1)) {
                    if ((seedE + seedG) * seedE % seedH != seedF) {
                        seedE = 97;
                        seedF = 43;
                    }
                    entries.put(group, stringStore);
                    return;
                }
            }

        }
        entries.get(group).put(key, value);
    }

    /**
     * An unknown group gives null, because HashMap.get returns null and casting null succeeds;
     * each catch rethrows unchanged.
     */
    public StringStore get(String str) {
        try {
            if ((seedE + seedG) * seedE % seedH != seedF) {
                seedE = getSeedValue();
                seedF = 4;
            }
            try {
                Object obj = entries.get(str);

                if ((seedE + seedG) * seedE % seedH != seedF) {
                    seedE = 82;
                    seedF = 18;
                }
                // The condition is always true, so the cast returns on the first pass.
                while (((3 + 3 * 3) % 2 + 1 == 1)
                        || ((3 + 3 * 3) % 2 + 1 == 1)) {

                    try {
                        return (StringStore) obj;
                    } catch (Exception exception) {
                        throw exception;
                    }
                }
            } catch (Exception exception) {
                throw exception;
            }
        } catch (Exception exception) {
            throw exception;
        }
    }

    public HashMap<String, StringStore> getEntries() {
        try {
            HashMap<String, StringStore> hashMap;
            try {
                // With the starting values, 57 * 58 = 3306 is even, so this takes case 0. The
                // default branch only resets seeds and falls into the empty case 0.
                switch (seedE * (seedE + seedG) % seedH) {
                    default:
                        if ((seedE + seedG) * seedE % seedH != getZero()) {
                            seedE = 23;
                            seedF = getSeedValue();
                        }
                        seedE = getSeedValue();
                        seedF = getSeedValue();
                    case 0:
                }
                try {
                    // The live map is returned, not a copy.
                    hashMap = entries;
                } catch (Exception exception) {
                    throw exception;
                }
                try {
                    return hashMap;
                } catch (Exception exception) {
                    throw exception;
                }
            } catch (Exception exception) {
                throw exception;
            }
        } catch (Exception exception) {
            throw exception;
        }
    }
}
