/*
 * Turns encoded strings back into text by shifting every code point within its plane by a key plus
 * the code point's position. On first use it builds a list of six single-key shift rules and a
 * list of four two-key rules, then shuffles both with a Random seeded from seed, so a given
 * decoder id selects a different rule when the seed differs. decode and decodeDouble pick a rule
 * by id, apply it and intern the result; any exception, such as an id outside the list or a null
 * input, yields an empty string instead.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Decoder Registry for String Decoders.
 */
public class DecoderRegistry {
    private static ArrayList<KeyedDecoder> singleKeyDecoders;
    private static ArrayList<DoubleKeyedDecoder> doubleKeyDecoders;
    /**
     * True means the lists are not built yet; ensureInitialized clears it, and setting it back to
     * true makes the next call rebuild and reshuffle both lists.
     */
    public static boolean initialized = true;
    private static int seed = 113;

    public DecoderRegistry() {}
    /**
     * Values outside 0..128 become 0, so setSeed(200) stores 0; the seed only matters if set
     * before the first decode, because the lists are shuffled once.
     */
    public static void setSeed(int seed) {
        if (seed > 128 || seed < 0) {
            seed = 0;
        }
        DecoderRegistry.seed = seed;
    }

    /**
     * Synchronized so that concurrent first calls build and shuffle the lists only once.
     */
    private static synchronized void ensureInitialized() {
        if (initialized) {
            initialized = false;
            singleKeyDecoders = new ArrayList(7);
            doubleKeyDecoders = new ArrayList(4);
            singleKeyDecoders.add(new SubKeyIndex());
            singleKeyDecoders.add(new SubDoubleKeyIndex());
            singleKeyDecoders.add(new SubTripleKeyIndex());
            singleKeyDecoders.add(new AddKeyIndex());
            singleKeyDecoders.add(new AddDoubleKeyIndex());
            singleKeyDecoders.add(new AddTripleKeyIndex());
            doubleKeyDecoders.add(new SubIndexAddKey());
            doubleKeyDecoders.add(new AddIndexSubKey());
            doubleKeyDecoders.add(new SubIndexSubKey());
            doubleKeyDecoders.add(new AddIndexAddKey());
            // the decoder order depends on the seed
            Collections.shuffle(singleKeyDecoders, new Random(seed));
            Collections.shuffle(doubleKeyDecoders, new Random(seed));
        }
    }

    /**
     * decoderId indexes the shuffled single-key list, so only ids 0 to 5 give a result; any other
     * id is caught below and returns "".
     */
    public static String decode(String v, char index, char decoderId) {
        String decoded = decodeKeyed(v, index, decoderId);
        return decoded.intern();
    }

    /**
     * decoderId2 picks one of the four two-key rules; index is passed to it as key1 and decoderId1
     * as key2.
     */
    public static String decodeDouble(String v, char index, char decoderId1, char decoderId2) {
        String decoded = decodeDoubleKeyed(v, index, decoderId1, decoderId2);
        return decoded.intern();
    }

    private static String decodeKeyed(String v, char index, char decoderId) {
        ensureInitialized();
        try {
            // The char id widens to an int index, and an id past the end throws
            // IndexOutOfBoundsException, which the catch turns into "".
            KeyedDecoder decoder = singleKeyDecoders.get(decoderId);
            return decoder.decode(v, index);
        }
        catch (Exception ex) {
            return "";
        }
    }

    private static String decodeDoubleKeyed(String v, char index, char decoderId1, char decoderId2) {
        ensureInitialized();
        try {
            DoubleKeyedDecoder decoder = doubleKeyDecoders.get(decoderId2);
            return decoder.decode(v, index, decoderId1);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public abstract static class KeyedDecoder {
        public abstract String decode(String s, char key);
    }

    public abstract static class DoubleKeyedDecoder {
        public abstract String decode(String s, char key, char index);
    }

    public static class SubKeyIndex extends KeyedDecoder {
        /**
         * The code point at position i has its offset within its plane lowered by key + i and is
         * mapped back into that same plane; with key 3, the second code point is lowered by 4.
         */
        @Override
        public String decode(String e, char key) {
            // The array has one slot per UTF-16 char, and new String uses only the first charCt
            // slots that were filled.
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                // The array index charCt++ is evaluated before the right-hand side, so charCt - 1
                // there equals the current position.
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) - (key + charCt - 1));
            }
            return new String(codePoints, 0, charCt);
        }
    }

    public static class SubDoubleKeyIndex extends KeyedDecoder {
        /**
         * Same as the single key rule, but with the key counted twice: with key 3, the first code
         * point is lowered by 6.
         */
        @Override
        public String decode(String e, char key) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) - (key + key + charCt - 1));
            }
            return new String(codePoints, 0, charCt);
        }
    }

    public static class SubTripleKeyIndex extends KeyedDecoder {
        /**
         * Lowers each code point by three times the key plus its position.
         */
        @Override
        public String decode(String e, char key) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) - ((key + key + key) + charCt - 1));
            }
            return new String(codePoints, 0, charCt);
        }
    }

    public static class AddKeyIndex extends KeyedDecoder {
        /**
         * Raises each offset by key + i, the inverse of lowering by the same amount.
         */
        @Override
        public String decode(String e, char key) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) + (key + charCt - 1));
            }
            return new String(codePoints, 0, charCt);
        }
    }


    public static class AddDoubleKeyIndex extends KeyedDecoder {
        /**
         * Raises each offset by twice the key plus the position.
         */
        @Override
        public String decode(String e, char key) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) + ((key + key) + charCt - 1));
            }
            return new String(codePoints, 0, charCt);
        }
    }

    public static class AddTripleKeyIndex extends KeyedDecoder {
        /**
         * Raises each offset by three times the key plus the position.
         */
        @Override
        public String decode(String e, char key) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) + ((key + key + key) + charCt - 1));
            }
            return new String(codePoints, 0, charCt);
        }
    }

    /**
     * Always use the actual offset of the character in the string
     */
    public static class SubIndexAddKey extends DoubleKeyedDecoder {
        /**
         * Shifts by key2 - (key1 + i); with key1 10, key2 4 and i 2, the offset falls by 8.
         */
        @Override
        public String decode(String e, char key1, char key2) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) - (key1 + charCt - 1) + key2);
            }
            return new String(codePoints, 0, charCt);
        }
    }

    /**
     * Always use the actual offset of the character in the string
     */
    public static class AddIndexSubKey extends DoubleKeyedDecoder {
        /**
         * Shifts by (key1 + i) - key2, the opposite of the subtract-index, add-key rule.
         */
        @Override
        public String decode(String e, char key1, char key2) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) + (key1 + charCt - 1) - key2);
            }
            return new String(codePoints, 0, charCt);
        }
    }

    /**
     * Always use the actual offset of the character in the string
     */
    public static class AddIndexAddKey extends DoubleKeyedDecoder {
        /**
         * Raises each offset by key1 + i + key2.
         */
        @Override
        public String decode(String e, char key1, char key2) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) + (key1 + charCt - 1) + key2);
            }
            return new String(codePoints, 0, charCt);
        }
    }

    /**
     * Always use the actual offset of the character in the string
     */
    public static class SubIndexSubKey extends DoubleKeyedDecoder {
        /**
         * Lowers each offset by key1 + i + key2.
         */
        @Override
        public String decode(String e, char key1, char key2) {
            final int[] codePoints = new int[e.length()];
            CharCursor r = new CharCursor(e);
            int charCt = 0;
            while (r.hasNext()) {
                final int cp = r.nextChar();
                final CodePointPlane plane = CodePointPlane.forCodePoint(cp);
                codePoints[charCt++] =
                        plane.fromOffset(plane.toOffset(cp) - (key1 + charCt - 1) - key2);
            }
            return new String(codePoints, 0, charCt);
        }
    }


}
