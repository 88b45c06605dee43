/*
 * Turns an encoded string into text by shifting every code point by an amount built from one or
 * two char keys plus the code point's position. Six single-key and four two-key strategies are
 * built once, on first use, and each list is shuffled with a Random seeded from seed.
 * decoderNumber selects a strategy by its index after the shuffle, so the same arguments give the
 * same text only when the seed at first use is the same. Results are interned, and any exception
 * inside a decode yields an empty string.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {

    /**
     * True means the lists are not built yet. ensureInitialized sets it to false after building
     * them, so setting it back to true rebuilds and reshuffles the lists on the next decode.
     */
    public static boolean initialized = true;
    private static ArrayList<SingleCharDecoder> singleCharDecoders;
    private static ArrayList<DualCharDecoder> dualCharDecoders;
    /**
     * The seed is read only when the lists are built; changing it later has no effect until they
     * are rebuilt.
     */
    private static int seed = 47;

    public static void setSeed(int newSeed) {
        // Values outside 0 to 128 become 0, so 200 and -5 both store 0, while 128 is kept.
        if (newSeed > 128 || newSeed < 0) {
            newSeed = 0;
        }
        seed = newSeed;
    }

    /**
     * synchronized, so two threads cannot build and shuffle the lists at the same time.
     */
    private static synchronized void ensureInitialized() {
        if (initialized) {
            initialized = false;
            singleCharDecoders = new ArrayList<>(7);
            dualCharDecoders = new ArrayList<>(4);
            singleCharDecoders.add(new SubtractIndexDecoder());
            singleCharDecoders.add(new DoubleSubtractDecoder());
            singleCharDecoders.add(new TripleSubtractDecoder());
            singleCharDecoders.add(new AddIndexDecoder());
            singleCharDecoders.add(new DoubleAddDecoder());
            singleCharDecoders.add(new TripleAddDecoder());

            dualCharDecoders.add(new SubtractThenAddDecoder());
            dualCharDecoders.add(new AddThenSubtractDecoder());
            dualCharDecoders.add(new IndexedSubtractDecoder());
            dualCharDecoders.add(new IndexedAddDecoder());

            // Each list gets its own Random with the same seed. java.util.Random is specified to
            // give the same sequence for the same seed, so the order for a given seed is the same
            // on every run.
            Collections.shuffle(singleCharDecoders, new Random(seed));
            Collections.shuffle(dualCharDecoders, new Random(seed));
        }
    }

    public static String decodeSingle(String string, char roundNumber, char decoderNumber) {
        // intern() returns the pooled instance, so equal results share one String object.
        return decodeWithSingleDecoder(string, roundNumber, decoderNumber).intern();
    }

    /**
     * offsetA goes to each decoder's second parameter and offsetB to its third, whatever those
     * parameters are named.
     */
    public static String decodeDual(String string, char offsetA, char offsetB, char decoderNumber) {
        return decodeWithDualDecoder(string, offsetA, offsetB, decoderNumber).intern();
    }

    private static String decodeWithSingleDecoder(String encoded, char group, char decoderNumber) {
        ensureInitialized();
        try {
            // The char widens to an int index, so only 0 to 5 are valid. An index of 6 or more, or
            // a null encoded string, throws and is caught below.
            SingleCharDecoder decoder = singleCharDecoders.get(decoderNumber);
            return decoder.decode(encoded, group);
        } catch (Exception e) {
            return "";
        }
    }

    private static String decodeWithDualDecoder(String encoded, char toAdd, char groupNumber, char decoderNumber) {
        ensureInitialized();
        try {
            // Only indexes 0 to 3 are valid here.
            DualCharDecoder decoder = dualCharDecoders.get(decoderNumber);
            return decoder.decode(encoded, toAdd, groupNumber);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Keys are chars from 0 to 65535 and are widened to int in the shift sums, so even three times
     * a key plus the position fits in an int.
     */
    public abstract static class SingleCharDecoder {
        public abstract String decode(String encoded, char toSubtract);
    }

    public static class SubtractIndexDecoder extends SingleCharDecoder {

        @Override
        public String decode(String encoded, char decodeBy) {
            // new String reads only the i filled slots, so the unused tail of the array is
            // ignored.
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // The range is chosen again for every code point, and its fromRelative wraps the
                // shifted offset inside that range. For example, 0x900 with decodeBy 10 at i = 0
                // gives offset 256 in ThreeByteRange, then 246, then 0x8F6. At i = 1 the shift is
                // 11.
                array[i] = range.fromRelative(relativeValue - (decodeBy + i));
                i++;
            }
            return new String(array, 0, i);
        }
    }

    public static class DoubleSubtractDecoder extends SingleCharDecoder {

        @Override
        public String decode(String encoded, char decodeBy) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // The key counts twice, so decodeBy 10 at i = 2 subtracts 22.
                array[i] = range.fromRelative(relativeValue - (decodeBy + decodeBy + i));
                i++;
            }
            return new String(array, 0, i);
        }
    }

    public static class TripleSubtractDecoder extends SingleCharDecoder {

        @Override
        public String decode(String encoded, char decodeBy) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // The key counts three times, so decodeBy 10 at i = 0 subtracts 30.
                array[i] = range.fromRelative(relativeValue - (decodeBy + decodeBy + decodeBy + i));
                i++;
            }
            return new String(array, 0, i);
        }
    }

    public static class AddIndexDecoder extends SingleCharDecoder {

        @Override
        public String decode(String encoded, char decodeBy) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // Same walk with the shift added, so 0x900 with decodeBy 10 at i = 0 gives offset
                // 266, which is 0x90A.
                array[i] = range.fromRelative(relativeValue + (decodeBy + i));
                i++;
            }
            return new String(array, 0, i);
        }
    }

    public static class DoubleAddDecoder extends SingleCharDecoder {

        @Override
        public String decode(String encoded, char decodeBy) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // Adds twice the key plus the position, so decodeBy 10 at i = 1 adds 21.
                array[i] = range.fromRelative(relativeValue + (decodeBy + decodeBy + i));
                i++;
            }
            return new String(array, 0, i);
        }
    }

    public static class TripleAddDecoder extends SingleCharDecoder {

        @Override
        public String decode(String encoded, char decodeBy) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // Adds three times the key plus the position, so decodeBy 10 at i = 0 adds 30.
                array[i] = range.fromRelative(relativeValue + (decodeBy + decodeBy + decodeBy + i));
                i++;
            }
            return new String(array, 0, i);
        }
    }

    /**
     * Parameter names differ between subclasses; what each char does is set only by that
     * subclass's formula.
     */
    public abstract static class DualCharDecoder {
        public abstract String decode(String encoded, char toAdd, char toSubtract);
    }

    public static class SubtractThenAddDecoder extends DualCharDecoder {

        @Override
        public String decode(String encoded, char decodeByAdd, char decodeBySubtract) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // The offset becomes offset minus (second key plus i) plus the third key. With
                // keys 5 and 3 at i = 1, the net shift is -3.
                array[i] = range.fromRelative(relativeValue - (decodeByAdd + i) + decodeBySubtract);
                i++;
            }
            return new String(array, 0, i);
        }
    }

    public static class AddThenSubtractDecoder extends DualCharDecoder {

        @Override
        public String decode(String encoded, char decodeByAdd, char decodeBySubtract) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // The signs are reversed, so the same keys 5 and 3 at i = 1 give a net shift of
                // +3.
                array[i] = range.fromRelative(relativeValue + (decodeByAdd + i) - decodeBySubtract);
                i++;
            }
            return new String(array, 0, i);
        }
    }

    public static class IndexedSubtractDecoder extends DualCharDecoder {

        @Override
        public String decode(String encoded, char decodeBySubtract, char decodeByAdd ) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // The third key plus i is subtracted, then the second key. With 5 and 3 at i = 1,
                // that is -(3 + 1) - 5 = -9.
                array[i] = range.fromRelative(relativeValue - (decodeByAdd + i) - decodeBySubtract);
                i++;
            }
            return new String(array, 0, i);
        }
    }

    public static class IndexedAddDecoder extends DualCharDecoder {

        @Override
        public String decode(String encoded, char decodeBySubtract, char decodeByAdd) {
            int[] array = new int[encoded.length()];
            int i = 0;
            CodeUnitScanner scanner = new CodeUnitScanner(encoded);
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CodePointRange range = CodePointRange.forCodePoint(codePoint);
                int relativeValue = range.toRelative(codePoint);
                // The same terms are added, so 5 and 3 at i = 1 shift by +9.
                array[i] = range.fromRelative(relativeValue + (decodeByAdd + i) + decodeBySubtract);
                i++;
            }
            return new String(array, 0, i);
        }
    }

}
