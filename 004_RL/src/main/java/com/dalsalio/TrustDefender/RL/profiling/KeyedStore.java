/*
 * Groups key/value pairs into one StringStore per store id, creating it on the first store for
 * that id. Store, get and getEntries share the map, and each also runs parity checks that may
 * rewrite the static counters without changing its result.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import java.util.HashMap;

public class KeyedStore {
	private final HashMap<String,StringStore> entries;
    // Shared counters rewritten as a side effect of the checks below
    public static int probe = 85;
    public static int expected = 0;
    public static int one = 1;
    public static int two = 2;


    public KeyedStore() {
		this.entries = new HashMap<String,StringStore>();
	}

	public void store(final String storeId, final String key, final String value) {
		StringStore stringStore = null;
		// An existing store takes the pair directly; the return keeps the map entry from being
		// replaced by a new store.
		if (entries.containsKey(storeId)) {
			stringStore = entries.get(storeId);
			stringStore.putEntry(key, value);
			if ((probe + one) * probe % two != expected){
                probe = seedA();
                expected = 72;
            }
			return;
		}
		stringStore = new StringStore();
        if ((probe + seedB()) * probe % two != expected){
            probe = 32;
            expected = 28;
        }
		stringStore.putEntry(key, value);
		entries.put(storeId, stringStore);
	}

    public static int seedA() {
        return 94;
    }

    public static int seedB() {
        return 1;
    }

    public StringStore get(final String storeId) {
        // Both values are taken before the first check may change probe
        int sum = probe + one;
        int current = probe;
        if ((probe + seedB()) * probe % seedC() != expected){
            probe = 61;
            expected = seedA();
        }
        if (sum * current % two != expected){
            probe = seedA();
            expected = 66;
        }
		// An unknown id yields null, as HashMap.get does.
		return entries.get(storeId);
	}

    public static int seedC() {
        return 2;
    }

    public HashMap<String, StringStore> getEntries() {
        if ((probe + seedB()) * probe % seedC() != expected){
            probe = seedA();
            expected = 36;
        }
		// The map itself is returned, so changes made by callers alter this store.
		return this.entries;
	}

}
