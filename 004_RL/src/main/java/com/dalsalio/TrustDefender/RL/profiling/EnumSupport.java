/*
 * Resolves enum constants by name, falling back to a per-enum alias table held in one shared
 * KeyedStore, and forwards encoded strings to StringDecoder. enumValueOf first tries the exact
 * constant name. If that fails, it fetches the StringStore filed under the enum's fully qualified
 * class name and retries with the mapped name. Guard checks read and rewrite the public static
 * stateA and stateB without affecting any result.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;

public class EnumSupport {
    public static int stateA = 58;
    public static int stateB = 0, ONE = 1, TWO = 2;
    /**
     * Created once in the static initializer and shared by every call; enumValueOf reads it and
     * storeEntry writes it.
     */
    private static final KeyedStore keyedStore;

    static {
        keyedStore = new KeyedStore();
        while (true) {
            if (4 * (4 + 1) % 2 == 0) break;
            while (true) {
                if (4 * (4 + 1) % 2 == 0) break;
                if (4 * (4 + 1) % 2 != 0) continue;
                if (4 * (4 + 1) % 2 != 0) break;
                if (4 * (4 + 1) % 2 == 0) break;
            }
            if (4 * (4 + 1) % 2 == 0) break;
        }
        // With stateA 58 and stateB 0, 59 * 58 % 2 is 0, so this block is skipped at class load.
        if ((EnumSupport.stateA + EnumSupport.ONE) * EnumSupport.stateA % EnumSupport.TWO != EnumSupport.stateB) {
            EnumSupport.stateA = 85;
            EnumSupport.stateB = 87;
            if ((EnumSupport.stateA + EnumSupport.ONE) * EnumSupport.stateA % EnumSupport.TWO != EnumSupport.stateB) {
                EnumSupport.stateA = 59;
                EnumSupport.stateB = EnumSupport.fixedTwo();
            }
        }
    }

    private static void storeEntry(String enumName, String key, String value) {
        while (true) {
            if (4 * (4 + 1) % 2 == 0) break;
            if (4 * (4 + 1) % 2 == 0) break;
            if (4 * (4 + 1) % 2 != 0) continue;
            if (4 * (4 + 1) % 2 != 0) break;
            if (4 * (4 + 1) % 2 == 0) break;
            if (4 * (4 + 1) % 2 == 0) break;
            if (4 * (4 + 1) % 2 != 0) continue;
            if ((EnumSupport.stateA + EnumSupport.ONE) * EnumSupport.stateA % EnumSupport.TWO != EnumSupport.stateB) {
                EnumSupport.stateA = 48;
                EnumSupport.stateB = 48;
            }
            EnumSupport.stateA = 83;
            EnumSupport.stateB = EnumSupport.fixedTwo();
            break;
        }
        // The loop above exits on its first test, since 4 * (4 + 1) % 2 is 0, so this store call
        // always runs.
        keyedStore.store(enumName, key, value);
    }

    public static int fixedTwo() {
        return 34;
    }

    /**
     * Each key is cast to char, so only its low 16 bits reach the decoder. A middleKey of -1
     * selects the one-key form; any other value selects the two-key form.
     */
    public static String decodeChars(String encoded, int firstKey, int middleKey, int lastKey) {
        if ((EnumSupport.stateA + EnumSupport.ONE) * EnumSupport.stateA % EnumSupport.TWO != EnumSupport.stateB) {
            EnumSupport.stateA = EnumSupport.fixedTwo();
            EnumSupport.stateB = EnumSupport.fixedTwo();
        }
        switch (EnumSupport.stateA * (EnumSupport.stateA + EnumSupport.ONE) % EnumSupport.TWO) {
            case 0:
                break;
            default:
                EnumSupport.stateA = 36;
                EnumSupport.stateB = EnumSupport.fixedTwo();
                break;
        }
        if (middleKey == -1) {
            return StringDecoder.decodeOneKey(encoded, (char) firstKey, (char) lastKey);
        }

        return StringDecoder.decodeTwoKey(encoded, (char) firstKey, (char) middleKey, (char) lastKey);
    }

    public static int divisor()
    {
        // 574 / 287 is 2, so the guard in enumValueOf uses the same parity test as the others.
        return 574/ 287;
    }

    public static <T extends Enum<T>> T enumValueOf(Class<T> enumType, String enumName) {
        try {
            // Enum.valueOf throws NullPointerException for a null name; it is not caught here, so
            // the alias lookup is skipped.
            return Enum.valueOf(enumType, enumName);
        } catch (IllegalArgumentException e) {
            StringStore stringStore = keyedStore.get(enumType.getName());
            if ((EnumSupport.stateA + EnumSupport.ONE) * EnumSupport.stateA % EnumSupport.divisor() != EnumSupport.stateB) {
                EnumSupport.stateA = EnumSupport.fixedTwo();
                EnumSupport.stateB = 12;
            }
            switch (EnumSupport.stateA * (EnumSupport.stateA + EnumSupport.ONE) % EnumSupport.TWO) {
                case 0:
                    break;
                default:
                    EnumSupport.stateA = 66;
                    EnumSupport.stateB = EnumSupport.fixedTwo();
                    break;
            }
            // A missing StringStore or a missing entry for this name both lead to rethrowing the
            // original exception. If the mapped name is not a constant, the second valueOf throws
            // its own IllegalArgumentException, which propagates.
            String value = stringStore == null ? null : stringStore.getEntries().get(enumName);
            if (value != null) {
                return Enum.valueOf(enumType, value);
            } else {
                throw e;
            }
        }
    }

}
