package com.dalsalio.TrustDefender.arithmetic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Each decoder shifts every code point within its own band by an amount built from the selectors
 * and the code point's position. Callers pick a decoder by its list index.
 */
public class StringDecoder {
    public static boolean needsInit = true;

    private static int shuffleSeed = 82;

    /**
     * Values outside 0..128 become 0. The seed only has an effect if it is set before the first
     * decode, or after needsInit is set back to true.
     */
    public static void setShuffleSeed(int value) {
        if (value > 128 || value < 0) {
            value = 0;
        }

        shuffleSeed = value;
    }

    /**
     * This runs on every decode. Because it is synchronized, lists built by one thread are seen by
     * the others. Setting the public needsInit to true rebuilds and reshuffles both lists.
     */
    private static synchronized void initDecoders() {
        if (needsInit) {
            needsInit = false;

            oneCharDecoders = new ArrayList<SingleCharDecoder>(7);
            pairDecoders = new ArrayList<PairCharDecoder>(4);

            // Adding, removing or reordering entries changes which decoder each fnIdx selects, so
            // existing encoded input would decode differently.
            oneCharDecoders.add(new SubIndexDecoder());
            oneCharDecoders.add(new SubDoubleDecoder());
            oneCharDecoders.add(new SubTripleDecoder());
            oneCharDecoders.add(new AddIndexDecoder());
            oneCharDecoders.add(new AddDoubleDecoder());
            oneCharDecoders.add(new AddTripleDecoder());

            pairDecoders.add(new PairSubIndexPlusDecoder());
            pairDecoders.add(new PairAddIndexSubDecoder());
            pairDecoders.add(new PairSubIndexSubDecoder());
            pairDecoders.add(new PairAddIndexPlusDecoder());

            // A fixed seed gives the same order on every run, so each fnIdx maps to a stable
            // decoder. Each list gets its own Random with the same seed.
            Collections.shuffle(oneCharDecoders, new Random(shuffleSeed));
            Collections.shuffle(pairDecoders, new Random(shuffleSeed));
        }
    }

    private static ArrayList<SingleCharDecoder> oneCharDecoders;
    private static ArrayList<PairCharDecoder> pairDecoders;

    public static String decodeWithTable(String str, char selector, char fnIdx) {
        // Interning returns one shared instance per distinct result, including the "" returned on
        // failure.
        return decodeSingle(str, selector, fnIdx).intern();
    }

    public static String decodeWithPairTable(String str, char selector, char extra, char fnIdx) {
        return decodePair(str, selector, extra, fnIdx).intern();
    }

    private static String decodeSingle(String str, char selector, char fnIdx) {
        initDecoders();
        try {
            // Any exception gives "": an fnIdx of 6 or more, a null str, or a failure inside the
            // decoder.
            return oneCharDecoders.get(fnIdx).decode(str, selector);
        } catch (Exception e) {
            return "";
        }
    }

    private static String decodePair(String str, char selector, char extra, char fnIdx) {
        initDecoders();
        try {
            // The same rule applies with four pair decoders, so an fnIdx of 4 or more yields "".
            return pairDecoders.get(fnIdx).decode(str, selector, extra);
        } catch (Exception e) {
            return "";
        }
    }

    public static class SubIndexDecoder extends SingleCharDecoder {
        @Override
        public String decode(String str, char selector) {
            // str.length() counts chars and each code point takes one or two, so the array is
            // never too short; count ends as the number of code points.
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // count is the code point's position, not its char offset. For example, in the
                // three-byte band, 0x800 with selector 2 at position 0 becomes 0xFFFE.
                cp -= selector + count;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class SubDoubleDecoder extends SingleCharDecoder {
        @Override
        public String decode(String str, char selector) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                cp -= selector + selector + count;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class SubTripleDecoder extends SingleCharDecoder {
        @Override
        public String decode(String str, char selector) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // Three chars sum to at most 196605 plus the position, which still fits in an int;
                // addBase then reduces it into the band.
                cp -= selector + selector + selector + count;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class AddIndexDecoder extends SingleCharDecoder {
        @Override
        public String decode(String str, char selector) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // Each add decoder undoes the matching subtract decoder with the same selector in
                // the three-byte band, because results there stay in that band.
                cp += selector + count;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class AddDoubleDecoder extends SingleCharDecoder {
        @Override
        public String decode(String str, char selector) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                cp += selector + selector + count;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class AddTripleDecoder extends SingleCharDecoder {
        @Override
        public String decode(String str, char selector) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                cp += selector + selector + selector + count;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class PairSubIndexPlusDecoder extends PairCharDecoder {
        @Override
        public String decode(String str, char selectorA, char selectorB) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // The net shift is selectorB minus selectorA minus the position, so only the
                // difference of the selectors matters. PairAddIndexSubDecoder applies the opposite
                // shift.
                cp -= selectorA + count;
                cp += selectorB;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class PairAddIndexSubDecoder extends PairCharDecoder {
        @Override
        public String decode(String str, char selectorA, char selectorB) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                cp += selectorA + count;
                cp -= selectorB;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class PairSubIndexSubDecoder extends PairCharDecoder {
        @Override
        public String decode(String str, char selectorA, char selectorB) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // The net shift is minus (selectorA + selectorB + position).
                // PairAddIndexPlusDecoder applies the opposite shift.
                cp -= selectorA + count;
                cp -= selectorB;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public static class PairAddIndexPlusDecoder extends PairCharDecoder {
        @Override
        public String decode(String str, char selectorA, char selectorB) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                cp += selectorA + count;
                cp += selectorB;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    public abstract static class SingleCharDecoder {
        public abstract String decode(String str, char selector);
    }

    public abstract static class PairCharDecoder {
        public abstract String decode(String str, char selectorA, char selectorB);
    }
}
