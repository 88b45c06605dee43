/*
 * Turns encoded strings back into text through two independent sets of decoders. decodeWithTable
 * and decodeWithPairTable use six one-selector and four two-selector decoders that shift each code
 * point inside its CodePointBand. decodeSingle and decodeTriple use six one-key and four two-key
 * decoders that shift each code through a CircularIndexBase. Each set is built once on first use,
 * shuffled with a seeded java.util.Random and then indexed by the caller's char, so the seed
 * setters must run before the first decode. An exception in the lookup or the decoder yields an
 * empty string, and every result is interned.
 */
package com.dalsalio.TrustDefender.arithmetic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Each decoder shifts every code point within its own band by an amount built from the selectors
 * and the code point's position. Callers pick a decoder by its list index.
 * <p>
 * Decodes protected strings through two tables of decoders whose order is shuffled
 * with the seed from {@link #setSeed(int)}. The state fields only feed opaque
 * predicates; they never change a decoded result.
 */
public class StringDecoder {
    /**
     * Stays true until initDecoders builds the one-selector and pair tables. It is public, so
     * setting it back to true makes the next decode rebuild and reshuffle them.
     */
    public static boolean needsInit = true;

    /**
     * Read only when initDecoders runs, so a later setShuffleSeed call leaves tables that are
     * already built as they are.
     */
    private static int shuffleSeed = 82;

    public static void setShuffleSeed(int value) {
        // Values from 0 to 128 inclusive are kept; 129 or -1 becomes 0.
        if (value > 128 || value < 0) {
            value = 0;
        }

        shuffleSeed = value;
    }

    private static synchronized void initDecoders() {
        // The flag is tested and cleared while holding the class lock, which init also takes, so
        // concurrent first calls build the tables once.
        if (needsInit) {
            needsInit = false;

            // Capacity 7 is only a sizing hint; six decoders are added, so valid fnIdx values are
            // 0 to 5.
            oneCharDecoders = new ArrayList<SingleCharDecoder>(7);
            pairDecoders = new ArrayList<PairCharDecoder>(4);

            // Add order before the shuffle: the three subtracting decoders, then the three adding
            // ones, with one, two or three copies of the selector.
            oneCharDecoders.add(new SubIndexDecoder());
            oneCharDecoders.add(new SubDoubleDecoder());
            oneCharDecoders.add(new SubTripleDecoder());
            oneCharDecoders.add(new AddIndexDecoder());
            oneCharDecoders.add(new AddDoubleDecoder());
            oneCharDecoders.add(new AddTripleDecoder());

            // Pair decoders combine selectorA plus the position with a plus or minus selectorB;
            // the shuffle below reorders them as well.
            pairDecoders.add(new PairSubIndexPlusDecoder());
            pairDecoders.add(new PairAddIndexSubDecoder());
            pairDecoders.add(new PairSubIndexSubDecoder());
            pairDecoders.add(new PairAddIndexPlusDecoder());

            // java.util.Random with a fixed seed produces a fixed sequence, so a given shuffleSeed
            // always yields the same order. Each list gets its own new Random, so its order does
            // not depend on the other shuffle.
            Collections.shuffle(oneCharDecoders, new Random(shuffleSeed));
            Collections.shuffle(pairDecoders, new Random(shuffleSeed));
        }
    }

    /**
     * Null until initDecoders runs. After that, index i means whichever decoder the shuffle placed
     * at i, not the i-th add call.
     */
    private static ArrayList<SingleCharDecoder> oneCharDecoders;
    private static ArrayList<PairCharDecoder> pairDecoders;

    public static String decodeWithTable(String str, char selector, char fnIdx) {
        // intern returns the pooled instance, so equal results share one String object and can be
        // compared with ==.
        return decodeOneChar(str, selector, fnIdx).intern();
    }

    /**
     * Works like decodeWithTable for the four pair decoders. selector and extra reach the decoder
     * as selectorA and selectorB, and fnIdx picks the slot.
     */
    public static String decodeWithPairTable(String str, char selector, char extra, char fnIdx) {
        return decodePair(str, selector, extra, fnIdx).intern();
    }

    /**
     * fnIdx widens to an int list index. A null str, an fnIdx of 6 or more, or an invalid code
     * point from a decoder raises an exception that is turned into "".
     */
    private static String decodeOneChar(String str, char selector, char fnIdx) {
        // Runs outside the try, so the catch below covers only the lookup and the decode.
        initDecoders();
        try {
            // fnIdx picks whichever decoder the shuffle left at that slot; with another
            // shuffleSeed the same fnIdx may name a different decoder.
            return oneCharDecoders.get(fnIdx).decode(str, selector);
        } catch (Exception e) {
            return "";
        }
    }

    private static String decodePair(String str, char selector, char extra, char fnIdx) {
        initDecoders();
        try {
            // Only indexes 0 to 3 exist in the pair table.
            return pairDecoders.get(fnIdx).decode(str, selector, extra);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Subtracts selector plus the position from each code point's offset within its band;
     * AddIndexDecoder adds the same amount.
     */
    public static class SubIndexDecoder extends SingleCharDecoder {
        @Override
        public String decode(String str, char selector) {
            int[] codePoints = new int[str.length()];
            CodePointReader reader = new CodePointReader(str);
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                // The band is chosen per code point, and its removeBase and addBase bracket the
                // shift. For THREE_BYTE the shift wraps within 0x800 to 0xFFFF. Example with cp
                // 0x4E2D, selector 5 and count 0: removeBase gives 0x462D, subtracting 5 gives
                // 0x4628, and addBase gives 0x4E28.
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // selector + count is computed in int, so the position term grows by one for each
                // code point read.
                cp -= selector + count;
                cp = band.addBase(cp);
                // count++ after the store means the first code point goes to slot 0, and count
                // ends as the number of code points read.
                codePoints[count++] = cp;
            }
            // new String(int[], int, int) throws IllegalArgumentException for an invalid code
            // point, and decodeOneChar turns that into "".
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // The amount is 2 * selector + count; with selector 3 and count 1 that is 7, the
                // same amount AddDoubleDecoder adds.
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // The amount is 3 * selector + count, the amount AddTripleDecoder adds.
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // With THREE_BYTE, 0x4E28 with selector 5 at position 0 becomes 0x4E2D: removeBase
                // gives 0x4628, adding 5 gives 0x462D, and addBase restores the base.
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // Adds 2 * selector + count; selector 10 at position 2 adds 22.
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // Adds 3 * selector + count; selector 1 at position 0 adds 3.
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // The net amount is selectorB - selectorA - count; with A = 7 and B = 2 at
                // position 1 it is -6. PairAddIndexSubDecoder applies the opposite amount.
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // The net amount is selectorA + count - selectorB.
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // Subtracts selectorA + count + selectorB; PairAddIndexPlusDecoder adds the same
                // amount.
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
                int cp = reader.next();
                CodePointBand band = CodePointBand.bandFor(cp);
                cp = band.removeBase(cp);
                // Adds selectorA + count + selectorB; with A = 1 and B = 2 at position 3 the
                // amount is 6.
                cp += selectorA + count;
                cp += selectorB;
                cp = band.addBase(cp);
                codePoints[count++] = cp;
            }
            return new String(codePoints, 0, count);
        }
    }

    /**
     * Contract for the six one-selector decoders reached through decodeWithTable, which passes its
     * selector char. The implementations differ only in the sign and size of the shift.
     */
    public abstract static class SingleCharDecoder {
        public abstract String decode(String str, char selector);
    }

    /**
     * Contract for the four pair decoders reached through decodeWithPairTable, which passes its
     * selector and extra chars as selectorA and selectorB.
     */
    public abstract static class PairCharDecoder {
        public abstract String decode(String str, char selectorA, char selectorB);
    }

    /**
     * True from class initialization until init first builds singleDecoders and tripleDecoders,
     * then false; init reads and clears it under the class lock.
     */
    public static boolean initialized;
    private static ArrayList<SingleDecoder> singleDecoders;
    private static ArrayList<TripleDecoder> tripleDecoders;
    /**
     * Set to 82 by the static block, replaced through setSeed, and read by init for both shuffles.
     * It therefore matters only if set before the first decodeSingle or decodeTriple.
     */
    private static int seed;
    /**
     * With stateC 1 and stateD 2, x * (x + 1) is a product of consecutive integers and thus even.
     * Each test of that shape in the outer methods therefore gives 0, equal to the starting
     * stateB.
     */
    public static int stateA = 27;
    public static int stateB = 0;
    public static int stateC = 1;
    public static int stateD = 2;

    static {
        initialized = true;
        // (27 + 1) * 27 = 756, and 756 % 2 is 0, equal to expectedRemainder(), so with the
        // starting fields this block is skipped.
        if ((stateA + stateC) * stateA % stateD != expectedRemainder()) {
            int current = stateA;
            switch (current * (current + stateC) % stateModulus()) {
                case 0:
                    break;
                default: {
                    stateA = 75;
                    stateB = 19;
                    break;
                }
            }
            stateA = 76;
            stateB = alternateState();
        }
        // Static initializers run in source order, so seed is already 82 when any static method
        // first reads it.
        seed = 82;
    }

    public static void setSeed(int val) {
        // Like setShuffleSeed, this keeps 0 to 128 and turns any other value into 0; the extra
        // statements in this branch only touch the state fields.
        if ((val > 128) || (val < 0)) {
            if ((stateA + stateC) * stateA % stateD != stateB) {
                while (true) {
                    // 4 * (4 + 1) % 2 is 20 % 2 = 0, so the condition holds on the first pass and
                    // the loop ends at the break.
                    if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0) {
                        stateA = 84;
                        stateB = alternateState();
                        break;
                    }
                }
            }
            val = 0;
            int i;
            do {
                // i is (3 + 9) % 2 = 0, so the loop condition i + 1 != 1 is false and the body
                // runs once.
                i = (3 + 3 * 3) % 2;
                int alternate = alternateState();
                switch (alternate * (alternate + stateC) % stateD) {
                    case 0:
                        break;
                    default: {
                        stateA = 8;
                        stateB = 14;
                        break;
                    }
                }
            } while (i + 1 != 1 && (3 + 3 * 3) % 2 + 1 != 1);
        }
        // For example, setSeed(200) stores 0 and setSeed(128) stores 128.
        seed = val;
    }

    /**
     * Value written into stateA or stateB by several branches of the outer class; no decode amount
     * uses it.
     */
    public static int alternateState() {
        return 46;
    }

    private static synchronized void init() {
        // Tested and cleared under the class lock, so racing first calls fill the tables once.
        if (initialized) {
            initialized = false;

            ArrayList<SingleDecoder> singleList = new ArrayList<SingleDecoder>(7);
            int current = stateA;
            // stateModulus() is 2, the same divisor as stateD, so the starting stateA 27 gives 756
            // % 2 = 0 and takes case 0.
            switch (current * (current + stateC) % stateModulus()) {
                case 0:
                    break;
                default: {
                    stateA = 26;
                    stateB = 82;
                    break;
                }
            }
            singleDecoders = singleList;
            tripleDecoders = new ArrayList<TripleDecoder>(4);
            // Add order is F, E, D, C, B, A for the singles and D, C, B, then A for the triples.
            // Callers only ever see the shuffled order, which depends on seed.
            singleDecoders.add(new SingleDecoderF());
            singleDecoders.add(new SingleDecoderE());
            singleDecoders.add(new SingleDecoderD());
            singleDecoders.add(new SingleDecoderC());
            singleDecoders.add(new SingleDecoderB());
            singleDecoders.add(new SingleDecoderA());
            tripleDecoders.add(new TripleDecoderD());
            tripleDecoders.add(new TripleDecoderC());
            tripleDecoders.add(new TripleDecoderB());
            ArrayList<TripleDecoder> tripleList = tripleDecoders;
            TripleDecoder lastDecoder = new TripleDecoderA();
            outer:
            while (true) {
                // 4 * (4 + 1) % 2 is 0, so case 0 leaves the switch and execution goes on to the
                // add below; the nested loop is not entered.
                pick:
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    break pick;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                // TripleDecoderA becomes the fourth triple decoder here, before the shuffle, so
                // both lists are complete when they are shuffled.
                tripleList.add(lastDecoder);
                ArrayList<SingleDecoder> singles = singleDecoders;
                if ((stateA + stateC) * stateA % stateD != stateB) {
                    stateA = alternateState();
                    stateB = alternateState();
                }
                // Each shuffle uses a new Random(seed), so for a fixed seed each table gets the
                // same order on every run. Changing seed, or the add order above, changes which
                // val picks which decoder, so strings encoded for one order would decode
                // differently under another.
                Collections.shuffle(singles, new Random(seed));
                Collections.shuffle(tripleDecoders, new Random(seed));
                // Leaves the while loop after a single pass.
                break;
            }
        }
        tail:
        while (true) {
            // The constant is 0 again, so case 0 exits the switch and the return below ends init;
            // the nested loop is not reached.
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                return;
                            case 1:
                                continue tail;
                            default:
                                continue;
                        }
                    }
            }
            return;
        }
    }

    /**
     * Returns 2, matching stateD, so tests that divide by it give the same remainder as those that
     * use stateD.
     */
    public static int stateModulus() {
        return 2;
    }

    /**
     * Decodes s with the single decoder at slot val of the shuffled table, using idx as the
     * key. Returns the interned result, or "" when val is 6 or more or the decoder throws.
     */
    public static String decodeSingle(String s, char idx, char val) {
        reseed:
        {
            int current = stateA;
            int next;
            // With the starting fields this takes case 0 and leaves the reseed block without
            // touching stateA or stateB.
            switch (current * (current + stateC) % stateD) {
                case 0:
                    break reseed;
                default: {
                    next = alternateState();
                    break;
                }
            }
            stateA = next;
            stateB = alternateState();
        }
        int current = stateA;
        switch (current * (current + stateIncrement()) % stateD) {
            case 0:
                break;
            default: {
                stateA = alternateState();
                stateB = 36;
                break;
            }
        }
        // Interning happens here rather than in lookupSingle, so the "" fallback is interned as
        // well.
        return lookupSingle(s, idx, val).intern();
    }

    /**
     * Returns 1, the same step as stateC.
     */
    public static int stateIncrement() {
        return 1;
    }

    /**
     * Works like decodeSingle but uses the four-entry triple table. val 0 to 3 picks the decoder,
     * and idx1 and idx2 are passed on as its idx and extra. Any other val, or a decoder
     * exception, yields "".
     */
    public static String decodeTriple(String s, char idx1, char idx2, char val) {
        outer:
        while (true) {
            // (3 + 3 * 3) % 2 + 1 is 12 % 2 + 1 = 1, so case 1 leaves the switch at once and the
            // labelled inner loops are not entered.
            pick:
            switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    inner:
                    while (true) {
                        innerPick:
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    switch (4 * (4 + 1) % 2) {
                                        case 0:
                                            break innerPick;
                                        case 1:
                                            continue inner;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                break pick;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            // The checks before and after the lookup only write stateA and stateB; they do not
            // change ret.
            if ((stateA + stateC) * stateA % stateD != stateB) {
                stateA = 78;
                stateB = alternateState();
            }

            String ret = lookupTriple(s, idx1, idx2, val);

            if ((stateA + stateC) * stateA % stateD != stateB) {
                stateA = 15;
                stateB = alternateState();
            }
            // The outer loop returns on its first pass.
            return ret.intern();
        }
    }

    private static String lookupSingle(String s, char idx, char val) {
        // init fills singleDecoders on its first run. If the table were still null, the get below
        // would throw and its catch would return "".
        init();
        outer:
        while (true) {
            // Evaluates to case 1, so the switch exits at once.
            pick:
            switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                break pick;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            Object obj;
            try {
                // char is unsigned, so val is never negative; only values of 6 or more fall
                // outside the table.
                obj = singleDecoders.get(val);
            } catch (Exception e) {
                return "";
            }
            while (true) {
                // check is 20 % 2 = 0, so the block under check != 0 is skipped and decode runs on
                // the first pass of this loop.
                int check = 4 * (4 + 1) % 2;
                if ((stateA + stateIncrement()) * stateA % stateD != stateB) {
                    stateA = 7;
                    stateB = 89;
                }
                if (check != 0) {
                    if (4 * (4 + 1) % 2 != 0) {
                        continue;
                    }
                    if ((stateA + stateC) * stateA % stateD != stateB) {
                        stateA = 51;
                        stateB = 29;
                    }
                }
                try {
                    // A decoder exception reaches the break, and the method returns "" after the
                    // loop.
                    return ((SingleDecoder) obj).decode(s, idx);
                } catch (Exception ex) {
                    break;
                }
            }
            return "";
        }
    }

    private static String lookupTriple(String ref, char idx1, char idx2, char val) {
        init();
        ArrayList<TripleDecoder> list;

        try {
            // If tripleDecoders is still null, list.get below throws and that catch turns the
            // failure into "".
            list = tripleDecoders;
        } catch (Exception e) {
            return "";
        }

        outer:
        while (true) {
            // The constant is 1, so case 1 is taken; the inner loop that would evaluate it again
            // is skipped.
            pick:
            switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                break pick;
                            default:
                                continue;
                        }
                    }
            }
            // sum and current capture stateA before the first check, so the second test still uses
            // the old stateA even if the first branch replaced it.
            int sum = stateA + stateC;
            int current = stateA;
            if ((stateA + stateC) * stateA % stateD != stateB) {
                stateA = 66;
                stateB = alternateState();
            }
            if (sum * current % stateD != stateB) {
                stateA = 81;
                stateB = 91;
            }
            TripleDecoder decoder;
            try {
                // A val of 4 or more falls outside the four-entry table and leaves through the
                // break, returning "".
                decoder = list.get(val);
            } catch (Exception e) {
                break;
            }
            while (true) {
                // The condition is 1 == 1, so the decoder runs on the first pass and both outcomes
                // return.
                if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                    try {
                        return decoder.decode(ref, idx1, idx2);
                    } catch (Exception e) {
                        return "";
                    }
                }
            }
        }
        // Reached only through the break taken when list.get fails.
        return "";
    }

    /**
     * The value 0 that the static block's test must match for its branch to be skipped.
     */
    public static int expectedRemainder() {
        return 0;
    }

    public static class SingleDecoderC extends SingleDecoder {
        /**
         * Each nested decoder class declares its own static stateA to stateD and helpers, which
         * hide the outer class's members of the same name inside that class.
         */
        public static int stateA = 89;
        public static int stateB = 0;
        public static int stateC = 1;
        public static int stateD = 2;

        public static int alternateState() {
            return 59;
        }

        /**
         * Output code i is wrapIndex(baseIndex(raw) + idx + i), where i counts codes from 0. For
         * example, with idx 5 the third code (i = 2) gets +7 before wrapIndex. SingleDecoderF
         * applies the same amount with the opposite sign.
         */
        @Override
        public String decode(String s, char idx) {
            // The buffer holds s.length() entries, as in every decoder here. If the iterator
            // yields more codes than that, the write throws and the lookup returns "". Only the
            // first i entries become the result.
            int[] chars = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            int i = 0;

            loop:
            while (iter.hasNext()) {
                int rawCodeIndex = iter.next();
                // forCodePoint is called once per input code. When it yields a CircularIndex,
                // previous subtracts 1 and nextIndex maps the sum back into 1 to 127.
                CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                int current = stateA;
                switch (current * (current + stateC) % stateD) {
                    case 0:
                        break;
                    default: {
                        stateA = 89;
                        stateB = 90;
                        break;
                    }
                }
                // Worked through CircularIndex with raw 125, idx 5 and i 2: previous gives 124,
                // adding 7 gives 131, 131 % 127 = 4, and the result is 5.
                int codeIndex = cb.nextIndex(cb.previous(rawCodeIndex) + (idx + i));
                chars[i] = codeIndex;
                i++;
                if ((stateA + stateC) * stateA % stateD != stateB) {
                    stateA = alternateState();
                    stateB = 66;
                }
                next:
                while (true) {
                    // The constant 1 takes case 1, so continue loop moves straight on to the next
                    // code after each store.
                    switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            continue loop;
                        default:
                            while (true) {
                                switch (4 * (4 + 1) % 2) {
                                    case 0:
                                        continue loop;
                                    case 1:
                                        continue next;
                                    default:
                                        continue;
                                }
                            }
                    }
                }
            }
            // i equals the number of codes consumed, since every pass stores exactly one.
            return new String(chars, 0, i);
        }
    }

    public static class SingleDecoderE extends SingleDecoder {
        public static int stateA = 53;
        public static int stateB = 0;
        public static int stateC = 1;
        public static int stateD = 2;

        /**
         * Subtracts 2 * idx + i; with idx 3 and i 0 the amount is -6. SingleDecoderB adds the
         * same amount.
         */
        @Override
        public String decode(String s, char idx) {
            int[] chars = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            int i = 0;

            loop:
            while (iter.hasNext()) {
                int rawCodeIndex = iter.next();
                CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                while (true) {
                    // 20 % 2 = 0 makes this condition true, so each pass stores once, and the
                    // switch below always continues the outer loop.
                    if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0) {
                        if ((stateA + stateC) * stateA % stateD != stateB) {
                            stateA = 58;
                            stateB = 79;
                        }
                        // With CircularIndex, raw 10, idx 3 and i 0: previous gives 9, minus 6 is
                        // 3, 3 % 127 = 3, and the result is 4.
                        chars[i] = cb.nextIndex(cb.previous(rawCodeIndex) - (idx + idx + i));
                        i++;
                        int current = stateA;
                        switch (current * (current + stateC) % stateD) {
                            case 0:
                                continue loop;
                            default: {
                                stateA = 14;
                                stateB = 9;
                                continue loop;
                            }
                        }
                    }
                }
            }
            String resultStr = new String(chars, 0, i);
            // The condition is constant true, so this returns on the first pass.
            while (true) {
                if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0) {
                    return resultStr;
                }
            }
        }
    }

    public static class SingleDecoderF extends SingleDecoder {
        public static int stateA = 84;
        public static int stateB = 0;
        public static int stateC = 1;
        public static int stateD = 2;

        public static int alternateState() {
            return 51;
        }

        /**
         * Subtracts idx + i, the same amount SingleDecoderC adds.
         */
        @Override
        public String decode(String s, char idx) {
            int[] chars = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            int i = 0;

            loop:
            while (iter.hasNext()) {
                int rawCodeIndex = iter.next();
                CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                if ((stateA + stateC) * stateA % stateD != stateB) {
                    stateA = alternateState();
                    stateB = 93;
                }
                // Through CircularIndex with raw 1, idx 0 and position 0: previous gives 0 and
                // nextIndex(0) = 1, so a zero shift leaves the code unchanged.
                int idxBase = cb.previous(rawCodeIndex);
                int position = i;
                int codeIndex = cb.nextIndex(idxBase - (idx + position));
                store:
                while (true) {
                    pick:
                    switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue store;
                                    case 1:
                                        break pick;
                                    default:
                                        continue;
                                }
                            }
                    }
                    // Both exits store first. continue loop moves on, while the break path also
                    // resets stateA and stateB before the next code, so the output is the same
                    // either way.
                    chars[i] = codeIndex;
                    i++;
                    if ((stateA + stateC) * stateA % stateD != stateB) {
                        break;
                    }
                    continue loop;
                }
                stateA = alternateState();
                stateB = alternateState();
            }
            return new String(chars, 0, i);
        }
    }

    public static class SingleDecoderA extends SingleDecoder {
        public static int stateA = 66;
        public static int stateC = 1;
        public static int stateD = 2;

        public static int alternateState() {
            return 92;
        }

        /**
         * Adds 3 * idx + i; with idx 2 and i 4 the amount is 10. SingleDecoderD subtracts the
         * same amount.
         */
        @Override
        public String decode(String s, char idx) {
            int[] arr = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            int count = 0;

            while (iter.hasNext()) {
                int rawCodeIndex = iter.next();
                CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                int idxBase = cb.previous(rawCodeIndex);
                int doubled = idx + idx;
                // With CircularIndex, raw 120, idx 2 and count 4: previous gives 119, adding 10
                // gives 129, 129 % 127 = 2, and the result is 3.
                arr[count] = cb.nextIndex(idxBase + (doubled + idx + count));
                int current = stateA;
                int sum = current + stateC;
                int remainder = current * sum % stateD;
                // Writes stateA and stateC when the remainder is nonzero, which also changes the
                // next pass's test; the stored code is already fixed above.
                switch (remainder) {
                    case 0:
                        break;
                    default: {
                        stateA = 43;
                        stateC = 68;
                        break;
                    }
                }
                count++;
            }
            String resultStr = new String(arr, 0, count);
            int current = stateA;
            switch (current * (current + stateC) % stateD) {
                case 0:
                    break;
                default: {
                    stateA = alternateState();
                    stateC = 92;
                    break;
                }
            }
            return resultStr;
        }
    }

    public static class SingleDecoderD extends SingleDecoder {
        public static int stateC = 1;
        public static int stateD = 2;
        public static int stateA = 3;

        public static int alternateState() {
            return 75;
        }

        /**
         * Subtracts 3 * idx1 + count, the amount SingleDecoderA adds; with idx1 2 and count 0 that
         * is -6.
         */
        @Override
        public String decode(String s, char idx1) {
            int[] dest = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            int count = 0;

            loop:
            while (iter.hasNext()) {
                step:
                while (true) {
                    // The constant 1 takes case 1, so each pass reads one code right away.
                    pick:
                    switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (4 * (4 + 1) % 2) {
                                    case 0:
                                        break pick;
                                    case 1:
                                        continue step;
                                    default:
                                        continue;
                                }
                            }
                    }
                    // One next() per pass of the outer loop, because every path below ends in
                    // continue loop.
                    int rawCodeIndex = iter.next();
                    CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                    int idxBase = cb.previous(rawCodeIndex);
                    while (true) {
                        if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0) {
                            int codeIndex = cb.nextIndex(idxBase - (idx1 + idx1 + idx1 + count));
                            int current = stateA;
                            switch (current * (current + stateC) % stateD) {
                                case 0:
                                    break;
                                default: {
                                    stateA = alternateState();
                                    stateC = alternateState();
                                    break;
                                }
                            }
                            dest[count] = codeIndex;
                            count++;
                            int alternate = alternateState();
                            // alternateState() is 75, and 75 * 76 is even, so while stateC is 1
                            // this takes case 0. Both cases continue with the next code, so only
                            // stateC can differ.
                            switch (alternate * (alternate + stateC) % stateD) {
                                case 0:
                                    continue loop;
                                default: {
                                    stateC = alternateState();
                                    continue loop;
                                }
                            }
                        }
                    }
                }
            }
            return new String(dest, 0, count);
        }
    }

    public static class SingleDecoderB extends SingleDecoder {
        public static int stateA = 19;
        public static int stateC = 1;
        public static int stateD = 2;
        public static int stateB = 0;

        /**
         * Adds 2 * idx + count, the same amount SingleDecoderE subtracts.
         */
        @Override
        public String decode(String s, char idx) {
            int[] chars = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            int count = 0;

            while (iter.hasNext()) {
                int rawCodeIndex = iter.next();
                CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                int idxBase = cb.previous(rawCodeIndex);
                // shift is 2 * idx + count; idx 4 at count 1 gives 9.
                int shift = idx + idx + count;
                // stateIncrement and stateModulus here are SingleDecoderB's own methods, which
                // return 1 and 2 like the outer ones.
                if ((stateA + stateIncrement()) * stateA % stateModulus() != stateB) {
                    stateA = 77;
                    stateB = 20;
                }
                chars[count] = cb.nextIndex(idxBase + shift);
                count++;
                int current = stateA;
                switch (current * (current + stateC) % stateD) {
                    case 0:
                        // Both cases just continue the while loop; the default only rewrites
                        // stateA and stateC.
                        continue;
                    default: {
                        stateA = alternateState();
                        stateC = 69;
                        continue;
                    }
                }
            }
            return new String(chars, 0, count);
        }

        public static int alternateState() {
            return 60;
        }

        public static int stateIncrement() {
            return 1;
        }

        public static int stateModulus() {
            return 2;
        }
    }

    /**
     * Contract for the six single decoders. Each code of s is moved by an amount built from idx
     * and the code's position. lookupSingle turns any exception from decode into "".
     */
    public abstract static class SingleDecoder {
        public abstract String decode(String s, char idx);
    }

    /**
     * idx and extra receive the second and third arguments of decodeTriple. extra adds or
     * subtracts a fixed amount on top of the position-dependent amount.
     */
    public abstract static class TripleDecoder {
        public abstract String decode(String s, char idx, char extra);
    }

    public static class TripleDecoderD extends TripleDecoder {
        public static int stateA = 1;
        public static int stateB = 0;
        public static int stateC = 1;
        public static int stateD = 2;

        public static int alternateState() {
            return 94;
        }

        /**
         * The code at position p is wrapIndex(baseIndex(raw) - (idx + p) + extra). With idx 4,
         * extra 10 and p 1 the net amount is +5.
         */
        @Override
        public String decode(String s, char idx, char extra) {
            int[] dest = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            outer:
            while (true) {
                // 20 % 2 = 0 takes case 0 and falls through to the decoding loop, which ends with
                // the return, so the outer loop runs once.
                pick:
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch ((3 + 3 * 3) % 2 + 1) {
                                case 0:
                                    continue outer;
                                case 1:
                                    break pick;
                                default:
                                    continue;
                            }
                        }
                }
                // count starts at 0 on each call and serves both as the index into dest and as the
                // position term.
                int count = 0;
                while (iter.hasNext()) {
                    int rawCodeIndex = iter.next();
                    CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                    int idxBase = cb.previous(rawCodeIndex);
                    int position = count;
                    int current = stateA;
                    switch (current * (current + stateC) % stateD) {
                        case 0:
                            break;
                        default: {
                            stateA = 52;
                            stateB = 79;
                            break;
                        }
                    }
                    // Wrap example with CircularIndex, raw 127, idx 0, extra 3 and position 0:
                    // previous gives 126, plus 3 is 129, 129 % 127 = 2, and the result is 3.
                    dest[count] = cb.nextIndex(idxBase - (idx + position) + extra);
                    advance:
                    while (true) {
                        // Case 0 again, so count++ runs and the break returns to the next code.
                        advancePick:
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    switch ((3 + 3 * 3) % 2 + 1) {
                                        case 0:
                                            continue advance;
                                        case 1:
                                            break advancePick;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        count++;
                        if ((stateA + stateC) * stateA % stateD != stateB) {
                            stateA = alternateState();
                            stateB = alternateState();
                        }
                        break;
                    }
                }
                return new String(dest, 0, count);
            }
        }
    }

    public static class TripleDecoderA extends TripleDecoder {
        public static int stateB = 0;
        public static int stateC = 1;
        public static int stateD = 2;

        /**
         * Adds both idx + p and extra; TripleDecoderB subtracts both.
         */
        @Override
        public String decode(String s, char idx, char extra) {
            int[] dest = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            int count = 0;
            while (iter.hasNext()) {
                int rawCodeIndex = iter.next();
                CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                int idxBase = cb.previous(rawCodeIndex);
                while (true) {
                    // The first test is 1 == 1, so this block runs once per code and ends at the
                    // break.
                    if ((3 + 3 * 3) % 2 + 1 == 1 || 4 * (4 + 1) % 2 == 0) {
                        int codeIndex = cb.nextIndex(idxBase + (idx + count) + extra);
                        // baseState() is 34, and 34 * 35 = 1190 is even, so with stateD 2 both
                        // checks here leave stateB at 0.
                        int base = baseState();
                        switch (base * (base + stateC) % stateD) {
                            case 0:
                                break;
                            default: {
                                stateB = baseState();
                                break;
                            }
                        }
                        int value = codeIndex;
                        int position = count;
                        if ((baseState() + stateC) * baseState() % stateD != stateB) {
                            stateB = 88;
                        }
                        // position and value are copies of count and codeIndex taken before
                        // count++, so each code lands at its own index.
                        dest[position] = value;
                        count++;
                        break;
                    }
                }
            }
            String resultStr = new String(dest, 0, count);
            while (true) {
                if (4 * (4 + 1) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1) {
                    return resultStr;
                }
            }
        }

        public static int baseState() {
            return 34;
        }
    }

    public static class TripleDecoderB extends TripleDecoder {
        public static int stateA = 38;
        public static int stateB = 0;
        public static int stateC = 1;
        public static int stateD = 2;

        /**
         * Subtracts both idx + cnt and extra; with idx 2, extra 3 and cnt 0 the amount is -5.
         */
        @Override
        public String decode(String s, char idx, char extra) {
            int[] chars = new int[s.length()];
            // 38 * 39 = 1482 is even, so with stateD 2 the default branch is skipped.
            int current = stateA;
            switch (current * (current + stateC) % stateD) {
                case 0:
                    break;
                default: {
                    stateA = alternateState();
                    stateB = alternateState();
                    break;
                }
            }
            CharCodeIterator iter = new CharCodeIterator(s);
            int cnt = 0;

            while (iter.hasNext()) {
                int rawCodeIndex = iter.next();
                CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                // With CircularIndex, raw 10, idx 2, extra 3 and cnt 0: previous gives 9, minus 5
                // is 4, and the result is 5.
                int codeIndex = cb.nextIndex(cb.previous(rawCodeIndex) - (idx + cnt) - extra);
                int position = cnt;
                chars[position] = codeIndex;
                cnt++;
            }
            // The trailing check runs after the result is built and only touches stateA and
            // stateB.
            String result = new String(chars, 0, cnt);
            if ((stateA + stateC) * stateA % stateD != stateB) {
                stateA = alternateState();
                stateB = alternateState();
            }
            return result;
        }

        public static int alternateState() {
            return 10;
        }
    }

    public static class TripleDecoderC extends TripleDecoder {
        public static int stateB = 0;
        public static int stateC = 1;
        public static int stateD = 2;
        public static int stateA = 95;

        /**
         * Adds idx + count and subtracts extra, the opposite signs of TripleDecoderD.
         */
        @Override
        public String decode(String s, char idx, char extra) {
            int[] chars = new int[s.length()];
            CharCodeIterator iter = new CharCodeIterator(s);
            int count;

            start:
            while (true) {
                // The first inner switch sees 20 % 2 = 0 and breaks out of skip, so count is set
                // to 0 and start is left on the first pass.
                skip:
                {
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                break skip;
                            case 1:
                                continue;
                            default:
                                break;
                        }
                        break;
                    }
                    while (true) {
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue start;
                            case 1:
                                break;
                            default:
                                continue;
                        }
                        break;
                    }
                }
                count = 0;
                break;
            }
            while (iter.hasNext()) {
                int rawCodeIndex = iter.next();
                CircularIndexBase cb = CircularIndexBase.forCodePoint(rawCodeIndex);
                // alternateState() is 72, and 72 * 73 is even, matching stateB 0 while stateD is
                // 2, so stateB is kept.
                if ((alternateState() + stateC) * alternateState() % stateD != stateB) {
                    int next = alternateState();
                    stateB = next;
                }
                // With CircularIndex, raw 60, idx 1, extra 5 and count 0: previous gives 59, 59 +
                // 1 - 5 = 55, and the result is 56.
                int codeIndex = cb.nextIndex(cb.previous(rawCodeIndex) + (idx + count) - extra);
                int position = count;
                chars[position] = codeIndex;
                count++;
            }
            String result = new String(chars, 0, count);
            // Uses this class's own stateModulus(), which is 2; 95 * 96 is even, so stateA stays
            // 95.
            if ((stateA + stateC) * stateA % stateModulus() != stateB) {
                stateA = alternateState();
                stateB = alternateState();
            }
            return result;
        }

        public static int alternateState() {
            return 72;
        }

        public static int stateModulus() {
            return 2;
        }
    }

}
