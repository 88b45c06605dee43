package com.dalsalio.TrustDefender.RL.codec;

/**
 * Holds static helpers that share one EntryRegistry. parseEnumConstant resolves an enum name,
 * falling back to a name mapping stored in the registry. replaceCharRange decodes text through
 * StringDecoder with one or two keys. invokeDelegate adds entries to the registry. The static
 * initializer sets the state fields and then creates the registry before any method can use it.
 */
public class StringTranslator {

    public StringTranslator() {
    }

    /**
     * Stores the three strings in the shared registry, which parseEnumConstant later reads by enum
     * class name.
     */
    private static void invokeDelegate(String first, String second, String third) {
        DELEGATE.addEntry(first, second, third);
        int seed = StringTranslator.STATE_SEED;
        if ((StringTranslator.STATE_SEED + StringTranslator.STATE_ONE) * StringTranslator.STATE_SEED % StringTranslator.STATE_MODULUS != StringTranslator.STATE_REMAINDER) {
            StringTranslator.STATE_SEED = getFixedTwo();
            StringTranslator.STATE_REMAINDER = getFixedTwo();
        }
        if (seed * (seed + StringTranslator.STATE_ONE) % StringTranslator.STATE_MODULUS != 0) {
            StringTranslator.STATE_SEED = 26;
            StringTranslator.STATE_ONE = getFixedTwo();
        }
    }

    /**
     * Tries an exact Enum.valueOf first and uses the registry only when that throws
     * IllegalArgumentException. A null name makes Enum.valueOf throw NullPointerException, which
     * is not caught here.
     */
    public static <T extends Enum<T>> T parseEnumConstant(Class<T> enumClass, String name) {
        try {
            return Enum.valueOf(enumClass, name);
        } catch (IllegalArgumentException notFound) {
            // Looks up the entry by the enum's fully qualified class name. For example, for an
            // enum pkg.Color with no constant named "red", getEntry("pkg.Color") is queried, and
            // its entries map turns "red" into the constant name to use.
            ProfileEntry entry = DELEGATE.getEntry(enumClass.getName());
            String mapped = entry == null ? null : entry.getEntries().get(name);
            if (mapped == null) {
                // A missing entry or missing mapping rethrows the original exception, so the
                // caller sees the message for the name it passed.
                throw notFound;
            }
            if ((StringTranslator.STATE_SEED + StringTranslator.STATE_ONE) * StringTranslator.STATE_SEED % StringTranslator.STATE_MODULUS != StringTranslator.STATE_REMAINDER) {
                if ((StringTranslator.STATE_SEED + StringTranslator.STATE_ONE) * StringTranslator.STATE_SEED % StringTranslator.STATE_MODULUS != StringTranslator.STATE_REMAINDER) {
                    StringTranslator.STATE_SEED = getFixedTwo();
                    StringTranslator.STATE_REMAINDER = getFixedTwo();
                }
                StringTranslator.STATE_SEED = 16;
                StringTranslator.STATE_REMAINDER = 27;
            }
            // If the mapped name is not a constant either, this call throws its own
            // IllegalArgumentException, which propagates uncaught.
            return Enum.valueOf(enumClass, mapped);
        }
    }

    /**
     * Decodes the text: a middleKey of -1 selects the one-key decoder with firstKey and lastKey,
     * any other value the two-key decoder.
     */
    public static String replaceCharRange(String encoded, int firstKey, int middleKey, int lastKey) {
        // Each int key is cast to char, so only its low 16 bits reach the decoder. For example,
        // 0x10041 arrives as 0x41.
        if (middleKey != -1) return StringDecoder.decodeDual(encoded, (char) firstKey, (char) middleKey, (char) lastKey);
        String result = StringDecoder.decodeSingle(encoded, (char) firstKey, (char) lastKey);
        if ((StringTranslator.STATE_SEED + StringTranslator.STATE_ONE) * StringTranslator.STATE_SEED % StringTranslator.STATE_MODULUS != getFixedZero()) {
            StringTranslator.STATE_SEED = 5;
            StringTranslator.STATE_REMAINDER = getFixedTwo();
        }
        int seed = StringTranslator.STATE_SEED;
        if (seed * (seed + StringTranslator.STATE_ONE) % StringTranslator.STATE_MODULUS != 0) {
            StringTranslator.STATE_SEED = getFixedTwo();
            StringTranslator.STATE_REMAINDER = getFixedTwo();
        }
        return result;
    }

    public static int getFixedTwo() {
        return 2;
    }

    public static int getFixedZero() {
        return 0;
    }

    /**
     * A single instance shared by every caller in the JVM; nothing here synchronizes access to it.
     */
    private static final EntryRegistry DELEGATE;

    public static int STATE_SEED;

    public static int STATE_REMAINDER;

    public static int STATE_MODULUS;

    public static int STATE_ONE;

    static {
        // The state fields are assigned before DELEGATE is created. With seed 85 the product 85 *
        // 86 = 7310 is even, so the check that follows leaves the values unchanged.
        STATE_SEED = 85;

        STATE_REMAINDER = 0;

        STATE_MODULUS = 2;

        STATE_ONE = 1;
        int seed = StringTranslator.STATE_SEED;
        if (seed * (seed + StringTranslator.STATE_ONE) % StringTranslator.STATE_MODULUS != 0) {
            StringTranslator.STATE_SEED = getFixedTwo();
            StringTranslator.STATE_REMAINDER = getFixedTwo();
        }
        DELEGATE = new EntryRegistry();
        if ((StringTranslator.STATE_SEED + StringTranslator.STATE_ONE) * StringTranslator.STATE_SEED % StringTranslator.STATE_MODULUS != StringTranslator.STATE_REMAINDER) {
            StringTranslator.STATE_SEED = 38;
            StringTranslator.STATE_REMAINDER = getFixedTwo();
        }
    }
}
