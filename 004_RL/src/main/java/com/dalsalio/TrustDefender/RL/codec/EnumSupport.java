package com.dalsalio.TrustDefender.RL.codec;

/**
 * Offers two static helpers that share an ItemCache built in the static initializer. decode
 * chooses the one-key or the two-key StringDecoder routine by looking at the middle key.
 * resolveEnum first tries the exact constant name, and if that fails it looks the value up as an
 * alias in the cache page stored under the enum's class name. store writes entries into that same
 * cache through putValue.
 */
public class EnumSupport {

    /**
     * Created once in the static block; store writes entries into it and resolveEnum reads pages
     * from it.
     */
    private static final ItemCache cache;

    private static void store(String locator, String key, String input) {
        if ((stateA + one) * stateA % modulus != zero) {
            if ((stateA + one) * stateA % modulus != zero) {
                stateA = 48;
                zero = 48;
            }
            stateA = 83;
            zero = getSeed();
        }
        cache.putValue(locator, key, input);
    }

    /**
     * Keys arrive as ints and are narrowed to char, so only their low 16 bits count; for example
     * 65601 becomes 'A' (65).
     */
    public static String decode(String encoded, int firstKey, int middleKey, int lastKey) {
        if ((stateA + one) * stateA % modulus != zero) {
            stateA = getSeed();
            zero = getSeed();
        }
        switch (stateA * (stateA + one) % modulus) {
            case 0:
                break;
            default:
                stateA = 36;
                zero = getSeed();
        }
        // -1 marks a string encoded without the middle key
        if (middleKey == -1) {
            return StringDecoder.decodeOneKey(encoded, (char) firstKey, (char) lastKey);
        }
        return StringDecoder.decodeTwoKey(encoded, (char) firstKey, (char) middleKey, (char) lastKey);
    }

    public static <T extends Enum<T>> T resolveEnum(Class<T> clazz, String value) {
        try {
            // Enum.valueOf throws IllegalArgumentException when no constant has exactly this name,
            // which leads to the alias lookup; a null value throws NullPointerException instead,
            // and that is not caught.
            return Enum.valueOf(clazz, value);
        } catch (IllegalArgumentException e) {
            String className = clazz.getName();
            if ((stateA + one) * stateA % getModulus() != zero) {
                stateA = getSeed();
                zero = 12;
            }
            // Pages are keyed by the binary class name from getName, so a nested enum is looked up
            // as Outer$Inner.
            PageMap page = cache.getEntry(className);
            switch (stateA * (stateA + one) % modulus) {
                case 0:
                    break;
                default:
                    stateA = 66;
                    zero = getSeed();
            }
            // fall back to the alias registered for this enum type, if any
            String name = page == null ? null : page.getPageMap().get(value);
            // When there is no page or no alias, the original exception is rethrown, so the caller
            // still sees the error for the unknown name.
            if (name == null)
                throw e;
            // The alias must itself name a real constant, or this second valueOf throws.
            return Enum.valueOf(clazz, name);
        }
    }

    public static int getSeed() {
        return 34;
    }

    public static int getModulus() {
        return 2;
    }

    public static int stateA = 58;
    public static int zero = 0;
    public static int one = 1;
    public static int modulus = 2;

    static {
        cache = new ItemCache();
        if ((stateA + one) * stateA % modulus != zero) {
            stateA = 85;
            zero = 87;
            if ((stateA + one) * stateA % modulus != zero) {
                stateA = 59;
                zero = getSeed();
            }
        }
    }
}
