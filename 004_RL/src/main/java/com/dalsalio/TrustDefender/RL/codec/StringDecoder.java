/*
 * Turns an encoded string, one or two keys and an index into a decoded string. The index picks one
 * of six one-key or four two-key shift schemes from lists that ensureInitialized builds once and
 * shuffles with a Random seeded from seed, so under another seed the same index reaches a
 * different scheme. Each scheme reads the input unit by unit, lets CodeRangeMapper.forCodePoint
 * choose each unit's block, shifts the unit's offset in that block by an amount built from the
 * keys and its position, and wraps the result back into the block. Any exception during lookup or
 * decoding yields an empty string.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * String decoder for all sorts of methods
 */
public class StringDecoder {

    /**
     * Any seed outside 0 to 128 is replaced by 0, so 200 acts like 0 while 128 is kept. The new
     * seed only changes scheme order if it is set before the first lookup, or if needsInit is set
     * to true again afterwards.
     */
    public static void setSeed(int newSeed) {
        if (newSeed > 128 || newSeed < 0) {
            newSeed = 0x00;
        }

        seed = newSeed;
    }

    /**
     * Synchronized so that two threads arriving first cannot both build and shuffle the lists.
     * Every lookup calls it first, and after the first call it only reads the flag. The one-key
     * list ends up with six schemes and the two-key list with four; the constructor arguments are
     * only initial capacities.
     */
    private static synchronized void ensureInitialized() {
        if (needsInit) {
            needsInit = false;
            oneKeyDecoders = new ArrayList<OneKeyDecoder>(7);
            twoKeyDecoders = new ArrayList<TwoKeyDecoder>(4);

            // Add decoders to the list and exec shuffle based on seed
            oneKeyDecoders.add(new SubKeyDecoder());
            oneKeyDecoders.add(new SubDoubleKeyDecoder());
            oneKeyDecoders.add(new SubTripleKeyDecoder());
            oneKeyDecoders.add(new AddKeyDecoder());
            oneKeyDecoders.add(new AddDoubleKeyDecoder());
            oneKeyDecoders.add(new AddTripleKeyDecoder());

            twoKeyDecoders.add(new SubAddDecoder());
            twoKeyDecoders.add(new AddSubDecoder());
            twoKeyDecoders.add(new SubBothDecoder());
            twoKeyDecoders.add(new AddBothDecoder());

            // Each list gets its own Random built from the same seed, so each list's order depends
            // only on the seed and the list's size. The same seed therefore gives the same
            // index-to-scheme mapping on every run.
            Collections.shuffle(oneKeyDecoders, new Random(seed));
            Collections.shuffle(twoKeyDecoders, new Random(seed));
        }
    }

    /**
     * Interning returns the canonical instance, so repeated decodes of equal text share one String
     * object. The empty string returned on failure is interned too.
     */
    public static String decodeOneKey(String source, char knownKey, char index) {
        return lookupOneKey(source, knownKey, index).intern();
    }

    /**
     * Same as decodeOneKey, but uses the two-key list, where only key1 is combined with the
     * position.
     */
    public static String decodeTwoKey(String source, char knownKey1, char knownKey2, char index) {
        return lookupTwoKey(source, knownKey1, knownKey2, index).intern();
    }

    private static String lookupOneKey(String source, char knownKey, char index) {
        ensureInitialized();

        try {
            // The char index is widened to an int list position. Any index of 6 or more throws
            // IndexOutOfBoundsException, which is caught here, so the caller receives "" rather
            // than an error.
            return oneKeyDecoders.get(index).decode(source, knownKey);
        } catch (Exception e) {
            return "";
        }
    }

    private static String lookupTwoKey(String source, char knownKey1, char knownKey2, char index) {
        ensureInitialized();

        try {
            // With four schemes, any index of 4 or more ends in the same "" result.
            return twoKeyDecoders.get(index).decode(source, knownKey1, knownKey2);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Stay null until ensureInitialized runs, and every lookup reaches them only after that call.
     */
    private static ArrayList<OneKeyDecoder> oneKeyDecoders;
    private static ArrayList<TwoKeyDecoder> twoKeyDecoders;
    /**
     * Public and cleared before the lists are built. Setting it back to true makes the next lookup
     * rebuild and reshuffle both lists with the current seed.
     */
    public static boolean needsInit = true;
    /**
     * Its default of 0x71 lies inside the range setSeed accepts.
     */
    private static int seed = 0x71;

    /**
     * Abstract class for decoding using one key
     */
    public static abstract class OneKeyDecoder {
        /**
         * decode the given string based on the given key
         *
         * @param encoded string needed to be decoded
         * @param key     knownKey
         * @return the decoded string
         */
        public abstract String decode(String encoded, char key);
    }

    /**
     * Abstract class for decoding using 2 keys
     */
    public static abstract class TwoKeyDecoder {
        /**
         * decode the given string based on the given 2 keys
         *
         * @param encoded string needed to be decoded
         * @param key1    knownKey1
         * @param key2    knownKey2
         * @return the decoded string
         */
        public abstract String decode(String encoded, char key1, char key2);
    }

    /**
     * Concrete class for define the subtraction scheme
     */
    public static class SubKeyDecoder extends OneKeyDecoder {
        /**
         * Example with key 5 at position 2 and unit 0x4E2D, which falls in threeByteRange: the
         * offset is 0x4E2D - 0x800 = 0x462D, minus 7 gives 0x4626, and wrapping gives back 0x4E26.
         * Because pos is added to the shift, equal input units at different positions come out
         * differently.
         */
        @Override
        public String decode(String encoded, char key) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                // The block is chosen per unit, so units in different blocks of one string wrap
                // independently.
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                relativeUnit -= (key + pos);
                // The key is a char promoted to int, so key plus pos can exceed the block size;
                // fromRelative wraps any value, including a negative one, back into the block.
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            // Only the first pos entries are used. String's int[] constructor throws on an invalid
            // code point, which the lookup methods turn into "".
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for define the subtraction double scheme
     */
    public static class SubDoubleKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String encoded, char key) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // Same walk as SubKeyDecoder, but the key counts twice in the amount subtracted.
                relativeUnit -= (key + key + pos);
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for define the subtraction triple scheme
     */
    public static class SubTripleKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String encoded, char key) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // The key counts three times here, so key 5 at position 0 subtracts 15.
                relativeUnit -= (key + key + key + pos);
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for define the addition scheme
     */
    public static class AddKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String encoded, char key) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // Adds key plus position instead of subtracting it: key 5 at position 2 raises the
                // offset by 7.
                relativeUnit += (key + pos);
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for define the addition double scheme
     */
    public static class AddDoubleKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String encoded, char key) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // Adds twice the key plus the position.
                relativeUnit += (key + key + pos);
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for define the addition triple scheme
     */
    public static class AddTripleKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String encoded, char key) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // Adds three times the key plus the position.
                relativeUnit += (key + key + key + pos);
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for minus first and add second scheme
     */
    public static class SubAddDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String encoded, char key1, char key2) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // Only key1 is paired with the position, while key2 is a fixed raise. With key1
                // 10, key2 4 and position 1, the net change is -7.
                relativeUnit -= (key1 + pos);
                relativeUnit += key2;
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for add first and minus second scheme
     */
    public static class AddSubDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String encoded, char key1, char key2) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // Mirror of SubAddDecoder. With key1 10, key2 4 and position 1, the net change is
                // +7.
                relativeUnit += (key1 + pos);
                relativeUnit -= key2;
                buffer[pos++] = map.fromRelative(relativeUnit);
            }

            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for minus both scheme
     */
    public static class SubBothDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String encoded, char key1, char key2) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // Both keys and the position are subtracted: with key1 10, key2 4 and position 1,
                // the offset drops by 15.
                relativeUnit -= (key1 + pos);
                relativeUnit -= key2;
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Concrete class for add both scheme
     */
    public static class AddBothDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String encoded, char key1, char key2) {
            int[] buffer = new int[encoded.length()];
            int pos = 0;

            CharUnitReader reader = new CharUnitReader(encoded);

            while (reader.hasMore()) {
                int codepoint = reader.readUnit();
                CodeRangeMapper map = CodeRangeMapper.forCodePoint(codepoint);

                int relativeUnit = map.toRelative(codepoint);
                // Both keys and the position are added, so with the same numbers the offset rises
                // by 15.
                relativeUnit += (key1 + pos);
                relativeUnit += key2;
                buffer[pos++] = map.fromRelative(relativeUnit);
            }
            return new String(buffer, 0, pos);
        }
    }
}
