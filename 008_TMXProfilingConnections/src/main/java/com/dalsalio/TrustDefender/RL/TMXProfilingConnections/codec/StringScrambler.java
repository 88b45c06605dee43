/*
 * Shifts each character of a string by an amount built from one or two tweak characters plus the
 * character's position, wrapping within the code point range that CodePointRange.forCodePoint
 * picks for that character. The public shortTransform and longTransform methods lazily build two
 * lists of transforms, shuffle them with the seed, pick one by index and intern the result.
 * Because the shuffle depends on the seed, the same transformIndex selects a different transform
 * under a different seed. setSeed therefore has to run before the first transform call, which
 * fixes the order from then on.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Small obfuscation utility to encrypt strings and prevent simple string searches of obfuscated
 * binaries from returning useful results.
 */
public class StringScrambler {
    // Two lists of transforms, one taking a single tweak character and one taking two
    public static boolean needsInit = true;
    /**
     * These lists hold six one-tweak transforms and four two-tweak transforms. Both stay null
     * until initTransforms runs, and transformIndex addresses their shuffled order.
     */
    private static ArrayList<OneCharTransform> shortTransforms;
    private static ArrayList<TwoCharTransform> longTransforms;

    // The key to obfuscation, can be changed to re-scramble all strings
    private static int seed = 113;

    /**
     * Permits clients to override the default seed for the obfuscator.
     * @param seedValue must be 0-128, otherwise 0 is used
     */
    public static void setSeed(int seedValue){
        // Out-of-range values fall back to 0 rather than failing, so setSeed(200) and setSeed(-1)
        // both give seed 0. The bounds 0 and 128 themselves are kept.
        if (seedValue > 128 || seedValue < 0)
            seedValue = 0;
        seed = seedValue;
    }

    /**
     * Builds the transform lists once and shuffles them with the seed.
     * Safe to call multiple times.
     */
    private static synchronized void initTransforms() {
        // needsInit is cleared inside the synchronized method, so concurrent first calls build the
        // lists only once. Because the field is public, setting it back to true makes the next
        // call rebuild and reshuffle with the current seed.
        if (needsInit) {
            needsInit = false;
            shortTransforms = new ArrayList<>(7);
            longTransforms = new ArrayList<>(4);
            shortTransforms.add(new MinusFirstIndex());
            shortTransforms.add(new MinusDoubleFirst());
            shortTransforms.add(new MinusTripleFirst());
            shortTransforms.add(new PlusFirstIndex());
            shortTransforms.add(new PlusDoubleFirst());
            shortTransforms.add(new PlusTripleFirst());
            longTransforms.add(new MinusIndexPlusSecond());
            longTransforms.add(new PlusIndexMinusSecond());
            longTransforms.add(new MinusIndexMinusSecond());
            longTransforms.add(new PlusIndexPlusSecond());
            // Each list gets its own Random with the same seed, so its order is repeatable for a
            // given seed and does not depend on the other list's shuffle.
            Collections.shuffle(shortTransforms, new Random(seed));
            Collections.shuffle(longTransforms, new Random(seed));
        }
    }

    /**
     * Transform a string into another string.
     *
     * @param s the string to transform
     * @param c0 a fixed value to tweak the encryption
     * @param transformIndex the requested set from the array of encryption transforms
     * @return the decoded string
     */
    public static String shortTransform(String s, char c0, char transformIndex) {
        // Interning returns the pooled instance, so equal results from repeated calls are the same
        // object.
        return applyShortTransform(s, c0, transformIndex).intern();
    }

    /**
     * Transform a string into another string.
     *
     * @param s the string to transform
     * @param c0 a fixed value to tweak the encryption
     * @param c1 a fixed value to tweak the encryption
     * @param transformIndex the requested set from the array of encryption transforms
     * @return the decoded string
     */
    public static String longTransform(String s, char c0, char c1, char transformIndex) {
        return applyLongTransform(s, c0, c1, transformIndex).intern();
    }

    /**
     * Returns the empty string whenever the transform throws. Examples are a transformIndex of 6
     * or more, where the list lookup fails, or a null s.
     */
    private static String applyShortTransform(String s, char c0, char transformIndex) {
        initTransforms();

        String ret = "";
        try {
            // transformIndex is a char that widens to int and is used directly as the list
            // position.
            ret = shortTransforms.get(transformIndex).transform(s, c0);
        } catch (Exception e) {
            // ignore
        }

        return ret;
    }

    private static String applyLongTransform(String s, char c0, char c1, char transformIndex) {
        initTransforms();

        String ret = "";
        try {
            // This uses the same fallback as the one-tweak path. The two-tweak list has only four
            // entries, so any index from 4 up yields "".
            ret = longTransforms.get(transformIndex).transform(s, c0, c1);
        } catch (Exception e) {
            // ignore
        }

        return ret;
    }

    /**
     * Subclasses take the string and one tweak character and return the shifted string. They have
     * no fields, so the single instances kept in the lists are reused across calls.
     */
    public abstract static class OneCharTransform {
        public abstract String transform(String s, char c);
    }

    /**
     * Two-tweak variants add or subtract c0 plus the position, and separately add or subtract c1.
     */
    public abstract static class TwoCharTransform {
        public abstract String transform(String s, char c0, char c1);
    }

    public static class MinusFirstIndex extends OneCharTransform {
        @Override
        public String transform(String s, char c0) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                // The range is chosen per character, so the shift wraps inside that character's
                // own range. For U+0800 with c0 = 1 at index 0, the relative value 0 - 1 = -1
                // wraps in BmpCodePointRange to 0xF7FF and maps back to U+FFFF.
                CodePointRange range = CodePointRange.forCodePoint(c);
                // modulo arithmetic to avoid out-of range values
                chars[index] = range.fromRelative(range.toRelative(c) - (c0 + index));
                index++;
            }
            // Only index entries were written, so the String is built from that many code points.
            // An entry that is not a valid code point makes the constructor throw, which the
            // caller turns into "".
            return new String(chars,0,index);
        }
    }

    public static class MinusDoubleFirst extends OneCharTransform {
        @Override
        public String transform(String s, char c0) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                // The shift is twice c0 plus the position. PlusDoubleFirst adds the same amount,
                // so it undoes this transform for characters at U+0800 and above, whose results
                // stay in and map back through the BMP range.
                chars[index] = range.fromRelative(range.toRelative(c) - (c0 + c0 + index));
                index++;
            }
            return new String(chars,0,index);
        }
    }

    public static class PlusTripleFirst extends OneCharTransform{
        @Override
        public String transform(String s, char c0) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                // Adds three times c0 plus the position, the opposite shift of MinusTripleFirst.
                // With c0 = 2 at index 1, the relative value rises by 7.
                chars[index] = range.fromRelative(range.toRelative(c) + (c0 + c0 + c0 + index));
                index++;
            }
            return new String(chars,0,index);
        }
    }

    public static class MinusTripleFirst extends OneCharTransform{
        @Override
        public String transform(String s, char c0) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                chars[index] = range.fromRelative(range.toRelative(c) - (c0 + c0 + c0 + index));
                index++;
            }
            return new String(chars,0,index);
        }
    }

    public static class PlusFirstIndex extends OneCharTransform {
        @Override
        public String transform(String s, char c0) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                // This is the opposite of MinusFirstIndex. For U+FFFF with c0 = 1 at index 0, the
                // relative value 0xF7FF + 1 wraps to 0, giving U+0800 back.
                chars[index] = range.fromRelative(range.toRelative(c) + (c0 + index));
                index++;
            }
            return new String(chars,0,index);
        }
    }

    public static class PlusDoubleFirst extends OneCharTransform {
        @Override
        public String transform(String s, char c0) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                chars[index] = range.fromRelative(range.toRelative(c) + (c0 + c0 + index));
                index++;
            }
            return new String(chars,0,index);
        }
    }

    public static class MinusIndexMinusSecond extends TwoCharTransform {
        @Override
        public String transform(String s, char c0, char c1) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                // The shift is -(c0 + index) - c1, and PlusIndexPlusSecond applies exactly the
                // opposite amount.
                chars[index] = range.fromRelative(range.toRelative(c) - (c0 + index) - c1);
                index++;
            }
            return new String(chars,0,index);
        }
    }

    public static class PlusIndexMinusSecond extends TwoCharTransform {
        @Override
        public String transform(String s, char c0, char c1) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                // The shift is (c0 + index) - c1, mirrored by MinusIndexPlusSecond. With c0 = 3
                // and c1 = 5 at index 0, the relative value drops by 2.
                chars[index] = range.fromRelative(range.toRelative(c) + (c0 + index) - c1);
                index++;
            }
            return new String(chars,0,index);
        }
    }

    public static class MinusIndexPlusSecond extends TwoCharTransform {
        @Override
        public String transform(String s, char c0, char c1) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                chars[index] = range.fromRelative(range.toRelative(c) - (c0 + index) + c1);
                index++;
            }
            return new String(chars,0,index);
        }
    }

    public static class PlusIndexPlusSecond extends TwoCharTransform {
        @Override
        public String transform(String s, char c0, char c1) {
            int[] chars = new int[s.length()];
            CharSequenceReader reader = new CharSequenceReader(s);
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodePointRange range = CodePointRange.forCodePoint(c);
                // This is the largest positive shift, c0 + index + c1. With c0 = 10 and c1 = 20 at
                // index 2, the relative value rises by 32.
                chars[index] = range.fromRelative(range.toRelative(c) + (c0 + index) + c1);
                index++;
            }
            return new String(chars,0,index);
        }
    }
}
