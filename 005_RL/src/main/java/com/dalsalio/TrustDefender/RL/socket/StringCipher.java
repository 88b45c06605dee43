/*
 * Turns encoded text back into readable strings by shifting each character within its
 * CodePointRange. The shift comes from one of six single-key codecs or four two-key codecs held in
 * static tables, and callers choose the codec by its table index. The tables are built and
 * shuffled on the first decode, so the seed in place at that moment fixes which codec each index
 * selects. Each codec converts a character to an offset, subtracts or adds an amount built from
 * its keys plus the character's position, and maps the result back. Results are interned, and any
 * failure inside a decode gives an empty string.
 */
package com.dalsalio.TrustDefender.RL.socket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Decodes strings with codecs picked from tables shuffled by a seed.
 */

public class StringCipher {

    // true until the codec tables have been built
    public static boolean initialized = true;

    // codec tables, filled on first use
    private static ArrayList<CharCodec> singleCharCodecs;
    /**
     * Holds the four two-key codecs in shuffled order, so a caller's index refers to a position
     * after the shuffle.
     */
    private static ArrayList<PairCodec> pairCodecs;

    /**
     * Default seed, read only when the tables are built, so it applies if setShuffleSeed is not
     * called before the first decode.
     */
    private static int shuffleSeed = 47;  
    
    /**
     *  Sets  the random shuffle seeding
     */
    public static void setShuffleSeed(int seed) {
        // seeds outside 0..128 fall back to 0
        if ( seed > 128|| seed < 0) {
            // For example, 200 and -1 both become 0, while 0 and 128 are kept.
            seed = 0;
        }
        // Has no effect once the tables exist, because they are shuffled only once.
        shuffleSeed = seed;
    }
    
    // builds the codec tables once and shuffles them with the seed
    private synchronized static void initializeCodecs() {
        // The flag starts true and is cleared here, so the tables are built a single time. The
        // method is synchronized, so concurrent first decodes cannot build them twice.
        if (initialized) {
            initialized = false;
            // Six codecs are added below, so the valid single-codec indexes are 0 to 5.
            singleCharCodecs = new ArrayList(7);
            pairCodecs = new ArrayList(4);

            singleCharCodecs.add(new IndexSubCodec());
            singleCharCodecs.add(new DoubleCharSubCodec());
            singleCharCodecs.add(new TripleCharSubCodec());
            singleCharCodecs.add(new IndexAddCodec());
            singleCharCodecs.add(new DoubleCharAddCodec());
            singleCharCodecs.add(new TripleCharAddCodec());

            pairCodecs.add(new PairSubAddCodec());
            pairCodecs.add(new PairAddSubCodec());
            pairCodecs.add(new PairSubSubCodec());
            pairCodecs.add(new PairAddAddCodec());
            // Each list gets its own Random with the same seed, so both orders can be repeated for
            // a given seed and need not match the add order above.
            Collections.shuffle(singleCharCodecs, new Random(shuffleSeed));
            Collections.shuffle(pairCodecs, new Random(shuffleSeed));

        }
    }


    /**
     * Decodes using a single char Codec object.
     * @param key Single char to use for decode key
     * @param index index into the codec table; an invalid index gives an empty string
     * @return Decoded string
     */

    public static String decodeSingle(String original, char key, char index) {
        // Interning means repeated decodes of the same text return one shared String instance.
        return StringCipher.decodeSingleCodec(original, key, index).intern();
    }

    /**
     * Decodes using a pair Codec object
     */
    public static String decodePair(String original, char key1, char key2, char index) {
        return StringCipher.decodePairCodec(original, key1, key2, index).intern();
    }

    private static String decodeSingleCodec(String original, char key, char codecIndex) {
        initializeCodecs();
        try {
            // An index past the table, a null input, or a value that the String constructor
            // rejects all throw inside this try, and each one ends as an empty string.
            return singleCharCodecs.get(codecIndex).decode(original, key);
        } catch (Exception e) {

        }
        return "";
    }

    private static String decodePairCodec(String original, char key1, char key2, char codecIndex) {
        initializeCodecs();
        try {
            // The pair table has four entries, so only indexes 0 to 3 can decode. Any other index
            // falls through to an empty string.
            return pairCodecs.get(codecIndex).decode(original, key1, key2);
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Defines a codec with a single key char
     */
    public abstract static class CharCodec {

        public abstract String decode(String original, char key);
    }

    /**
     * Defines a codec with two key chars
     */
    public abstract static class PairCodec {

        public abstract String decode(String original, char key1, char key2);
    }

    public static class IndexSubCodec extends CharCodec {

        @Override
        public String decode(String original, char key) {
            // The array is sized by the input's char count, and only the first index entries
            // become the result.
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                // Converting to an offset makes the shift below wrap within this character's range
                // rather than cross into another range.
                origChar = range.toOffset(origChar);
                // Subtracts key plus position. With key 1 at index 0, 0x900 becomes offset 256,
                // then 255, then 0x8FF. With key 5, 0x800 becomes offset 0, then -5, which
                // ThreeByteRange wraps to 65531.
                output[index] = range.fromOffset(origChar - (key + index));
                index++;
            }
            // This constructor treats each int as a code point.
            return new String(output, 0, index);
        }

    }

    public static class DoubleCharSubCodec extends CharCodec {

        @Override
        public String decode(String original, char key) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // Subtracts twice the key plus the position, so key 1 at index 2 subtracts 4.
                output[index] = range.fromOffset(origChar - ((key + key) + index));
                index++;
            }
            return new String(output, 0, index);
        }

    }

    public static class TripleCharSubCodec extends CharCodec {

        @Override
        public String decode(String original, char key) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // Subtracts three times the key plus the position. The amount cannot overflow an
                // int, because a char key is at most 65535.
                output[index] = range.fromOffset(origChar - ((key + key + key) + index));
                index++;
            }
            return new String(output, 0, index);
        }

    }

    public static class IndexAddCodec extends CharCodec {

        @Override
        public String decode(String original, char key) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // For characters from 0x800 to 0xFFFF, applying IndexSubCodec and then this codec
                // with the same key restores the original text, because the shifted value stays in
                // THREE_BYTE_RANGE and the shift is undone modulo that range.
                output[index] = range.fromOffset(origChar + (key + index));
                index++;
            }
            return new String(output, 0, index);
        }

    }

    public static class DoubleCharAddCodec extends CharCodec {

        @Override
        public String decode(String original, char key) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // Adds twice the key plus the position. For example, key 10 at index 0 moves 0x900
                // to 0x914.
                output[index] = range.fromOffset(origChar + ((key + key) + index));
                index++;
            }
            return new String(output, 0, index);
        }

    }

    public static class TripleCharAddCodec extends CharCodec {

        @Override
        public String decode(String original, char key) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // Adds three times the key plus the position, the opposite of TripleCharSubCodec.
                output[index] = range.fromOffset(origChar + ((key + key + key) + index));
                index++;
            }
            return new String(output, 0, index);
        }

    }

    public static class PairSubAddCodec extends PairCodec {

        @Override
        public String decode(String original, char key1, char key2) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // The net shift is key2 minus key1 minus the position, so equal keys leave only
                // the position subtracted.
                output[index] = range.fromOffset(origChar - (key1 + index) + key2);
                index++;
            }
            return new String(output, 0, index);
        }

    }

    public static class PairAddSubCodec extends PairCodec {

        @Override
        public String decode(String original, char key1, char key2) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // The net shift is key1 plus the position minus key2, the opposite of
                // PairSubAddCodec for the same keys.
                output[index] = range.fromOffset(origChar + (key1 + index) - key2);
                index++;
            }
            return new String(output, 0, index);
        }

    }

    public static class PairSubSubCodec extends PairCodec {

        @Override
        public String decode(String original, char key1, char key2) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // Subtracts both keys and the position.
                output[index] = range.fromOffset(origChar - (key1 + index) - key2);
                index++;
            }
            return new String(output, 0, index);
        }

    }

    public static class PairAddAddCodec extends PairCodec {

        @Override
        public String decode(String original, char key1, char key2) {
            int output[] = new int[original.length()];
            CharSequenceReader reader = new CharSequenceReader(original);
            int index = 0;
            while (reader.hasMore()) {
                int origChar = reader.read();
                CodePointRange range = CodePointRange.forCodePoint(origChar);
                origChar = range.toOffset(origChar);
                // Adds both keys and the position, which undoes PairSubSubCodec for the same keys
                // within the three-byte range.
                output[index] = range.fromOffset(origChar + (key1 + index) + key2);
                index++;
            }
            return new String(output, 0, index);
        }
    }
}
