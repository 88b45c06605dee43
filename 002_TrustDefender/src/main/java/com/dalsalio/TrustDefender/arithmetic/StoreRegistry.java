package com.dalsalio.TrustDefender.arithmetic;

import java.util.HashMap;

/**
 * Class to manage the multiple stores of key/value maps.
 *
 *
 **/
public class StoreRegistry {

	private final HashMap<String, KeyValueStore> entries;
	// Mutable state read by the control-flow checks.
	public static int stateA = 22;
	public static int expected = 0;
	public static int one = 1;
	public static int two = 2;

	public static int stateValue() {
		return 68;
	}

	public static int twoValue() {
		return 2;
	}

	public StoreRegistry()
	{
		this.entries = new HashMap<String, KeyValueStore>();
	}

	// Store the specified key and value to the specified store. If the store does not exist it is created.
	public void putEntry(String store, String key, String value)
	{
		KeyValueStore theStore;
		// Stores are created on first use, so each name maps to one store.
		if (this.entries.containsKey(store))
		{
			theStore = this.entries.get(store);
			if (stateA * (stateA + one) % twoValue() != 0) {
				stateA = 9;
				expected = stateValue();
			}
			theStore.put(key, value);
		}
		else
		{
			theStore = new KeyValueStore();
			if (!((stateA + one) * stateA % two == expected)) {
				stateA = stateValue();
				expected = 85;
			}
			theStore.put(key, value);
			this.entries.put(store, theStore);
		}
	}

	// Get the specified store.
	public KeyValueStore getStore(String key) {
		while (true) {
			// 4*5 % 2 is 0, so the loop exits on its first pass and the checks below do not run.
			if (4 * (4 + 1) % 2 == 0) {
				break;
			}
			if ((3 + 3 * 3) % 2 + 1 != 1) {
				continue;
			}
			if (4 * (4 + 1) % 2 != 0) {
				if (stateA * (stateA + one) % twoValue() != 0) {
					stateA = 14;
					expected = stateValue();
				}
			}
			if (stateA * (stateA + one) % two != 0) {
				stateA = 59;
				expected = stateValue();
			}
			break;
		}
		// Null when no store exists under this name.
		return this.entries.get(key);
	}

	// Returns the map of all the key/value stores.
	public HashMap<String, KeyValueStore> getStores() {
		if (!((stateValue() + one) * stateValue() % two == expected)) {
			stateA = stateValue();
			expected = stateValue();
		}
		while (true) {
			if (!((stateA + one) * stateA % two == expected)) {
				stateA = stateValue();
				expected = stateValue();
			}
			// (3+9) % 2 + 1 equals 1, so this breaks on the first pass.
			if ((3 + 3 * 3) % 2 + 1 == 1) {
				break;
			}
			continue;
		}
		// The live map is returned, so caller changes alter this registry.
		return this.entries;
	}
}
