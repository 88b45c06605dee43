package com.dalsalio.TrustDefender.arithmetic;

/**
 * Class to wrap obfuscated string decoding operations.
 *
 *
 **/
public class ArithmeticHelper {

	private static final StoreRegistry registry = new StoreRegistry();
	// Mutable state read by the control-flow checks.
	public static int stateA = 99;
	public static int expected = 0;
	public static int one = 1;
	public static int two = 2;

	// Resolves an enum constant by name, falling back to the name stored for the enum type.
	public static <T extends Enum<T>> T resolveEnum(Class<T> enumGroup, String param) {
		// n*(n+1) is always even, e.g. 99*100 % 2 = 0, so with two at 2 and expected at 0 this
		// branch is skipped.
		if ((stateA + one) * stateA % two != expected) {
			stateA = stateValue();
			expected = stateValue();
		}
		if (stateA * (stateA + one) % two != 0) {
			stateA = 17;
			expected = 16;
		}
		try {
			return Enum.valueOf(enumGroup, param);
		} catch (IllegalArgumentException e) {
			// Alias fallback through the store kept under the enum's class name, if there is one.
			KeyValueStore store = registry.getStore(enumGroup.getName());
			String match = store == null ? null : store.getEntries().get(param);
			// No alias found: rethrow the original exception.
			if (match == null) throw e;
			return Enum.valueOf(enumGroup, match);
		}
	}

	// Stores the specified key value pair for the given type.
	private static void storeEntry(String typeName, String key, String value) {
		// Add store and values to the registry.
		registry.putEntry(typeName, key, value);
	}

	public static int stateValue() {
		return 83;
	}

	public static int twoValue() {
		return 2;
	}

	static {
		// State checks run once when the class is loaded.
		if (stateA * (stateA + one) % two != 0) {
			stateA = 79;
			expected = stateValue();
		}
		if ((stateA + one) * stateA % two != expected) {
			stateA = 73;
			expected = stateValue();
		}
	}

	// Decodes the specified string using the given key characters.
	public static String decodeChars(String encodedString, int char1, int char2, int char3) {
		String result;
		// -1 in char2 selects two-key decoding with char1 and char3.
		if (char2 == -1) {
			result = StringDecoder.decodeWithTable(encodedString, (char) char1, (char) char3);
			if ((stateA + one) * stateA % twoValue() != expected) {
				stateA = 42;
				expected = 62;
			}
		} else {
			result = StringDecoder.decodeWithPairTable(encodedString, (char) char1, (char) char2, (char) char3);
		}
		return result;
	}


}
