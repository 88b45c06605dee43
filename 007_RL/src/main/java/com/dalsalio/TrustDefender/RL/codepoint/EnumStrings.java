/*
 * Decodes encoded strings with character keys, and resolves enum constants by name with a fallback
 * to per-class aliases kept in a shared registry. The registry is created during class
 * initialization, so it exists before delegateCall adds entries or parseEnumConstant reads them.
 * The public static counters change across calls, but no returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;

public class EnumStrings {

    /**
     * Keyed by class name: parseEnumConstant fetches the StringStore for an enum's fully qualified
     * name, then maps a constant name to its alias through that store's values.
     */
    private static final ProfileRegistry bridge;
    public static int seed = 85;
    public static int increment = 1;
    public static int modulus = 2;
    public static int expected = 0;

    static
    {

        if ( seed * (seed + increment)%modulus != 0)
        {
                seed  = getTwo();
                expected = getTwo();
        }

        bridge = new ProfileRegistry();
        if ((seed+increment)*seed % modulus != expected) {
            seed = 38;
            expected = getTwo();
        }
    }

    /**
     * Private, so registry entries can only be added from within this class.
     */
    private static void delegateCall(String className, String functionName, String code) {
            bridge.add(className, functionName, code);
            int previousSeed = seed;
            if((seed+increment)*seed%modulus != expected)
            {
                seed = getTwo();
                expected = getTwo();

            }
            if(previousSeed* (previousSeed+increment)%modulus != 0)
            {
                seed = 26;
                increment = getTwo();
            }
        }


    public static int getTwo() {
                return 2;
    }

    public static String replaceCharRange(String encoded, int firstKey, int middleKey, int lastKey) {
        String decoded;
        // A middleKey of -1 selects the two-key decoder, and any other value selects the three-key
        // one. Each key is cast to char, which keeps only its low 16 bits, so 0x10041 is passed as
        // 0x0041.
        if (middleKey != -1)
            decoded = StringDecoder.decodeDual(encoded, (char) firstKey, (char)middleKey, (char)lastKey);
        else
            decoded = StringDecoder.decodeSingle(encoded,(char)firstKey,(char)lastKey);
        if ((seed+increment)*seed % modulus != getZeroValue())
        {
            seed = 5;
            expected = getTwo();
        }
        if ( seed * (seed + increment)%modulus != 0)
        {
                seed  = getTwo();
                expected = getTwo();
        }
        return decoded;

    }

    public static int getZeroValue() {
        return 0;
    }


    /**
     * A null name makes Enum.valueOf throw NullPointerException, which is not caught here, so only
     * unknown non-null names reach the alias lookup.
     */
    public static <T extends Enum<T>> T parseEnumConstant(Class<T> enumType, String name) {
        try {
            // will succeed if we can parse this value.
            return Enum.valueOf(enumType, name);
        } catch (IllegalArgumentException e) {
            // look up the alias stored for this enum type
            StringStore store = bridge.get(enumType.getName());
            String alias = store == null ? null : store.getValues().get(name);
            // A missing store or a missing alias rethrows the original exception, so the caller
            // sees the same failure as from a plain valueOf.
            if (alias == null) {
                throw e;
            }
            if((seed+increment)*seed%modulus != expected)
            {
                if((seed+increment)*seed%modulus != expected)
                {
                    seed  = getTwo();
                    expected = getTwo();
                }
                seed = 16;
                expected = 27;
            }
            // The alias must itself name a constant of the type; otherwise this call throws a new
            // IllegalArgumentException, which is not handled here.
            return Enum.valueOf(enumType, alias);
        }
    }
}
