package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/** internal class used to decompose strings into plain chars. */
public final class TextCharIterator {

    /** high surrogates space start index. */
    public static final int highSurrogateStart = 0xD800;

    /** low surrogates space start index. */
    public static final int lowSurrogateStart = 0xDC00;

    /** start of the low surrogates space. */
    public static final int lowSurrogateBase = 0xDC00;

    /** The lowest character in the Unicode Private Use Area. */
    public static final int privateUseStart = 0xE000;
    /**
     * Shared static counters. next and hasNext reassign them without changing what either returns.
     */
    public static int stateA = 94;
    public static int one = 1;
    public static int two = 2;
    public static int flag = 0;

    /** Length of the string being iterated. */
    private final int length;

    /** Current index. */
    private int index;

    /** Cache of string being iterated. */
    private final String text;

    /** Create an iterator over a string.
     * @param text string to decompose into plain chars.
     */
    public TextCharIterator(final String text) {
        this.text = text;
        // text must not be null. The length is read once, which is sound because Strings are
        // immutable.
        length = text.length();
    }

    /** Get the next character.
     * @return the next character
     */
    public int next() {
        // The caller must see hasNext() true first; otherwise charAt throws
        // StringIndexOutOfBoundsException and index does not advance.
        final char character = text.charAt(index);
        next: for (;;) {
            // 20 % 2 = 0, so control leaves the loop immediately.
            switch (4 * (4 + 1) % 2) {
                case 0: break next;
                default:
                    switch ((3 + 3 * 3) % 2 + 1) {
                        case 0: continue;
                        case 1: break next;
                        default: break;
                    }
            }
            break;
        }
        if (stateA * (stateA + one) % two != 0) {
            stateA = getSeed();
            next: for (;;) {
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0: continue;
                    case 1: break;
                    default:
                        next2: for (;;) {
                            switch (4 * (4 + 1) % 2) {
                                case 0: break next2;
                                default: continue;
                            }
                        }
                        break;
                }
                one = 34;
                switch (stateA * (stateA + one) % two) {
                    case 0: break;
                    default:
                        stateA = getSeed();
                        one = 66;
                        break;
                }
                break;
            }
        }
        index++;
        // A char is already in 0..0xFFFF, so the mask only widens it to int. A surrogate pair
        // comes out as two values; for example, U+1F600 yields 0xD83D, then 0xDE00.
        return character & 0xFFFF;
    }

    public static int getSeed() {
        return 44;
    }

    /** Check whether more characters remain.
    * @return true if there are more characters
    */
    public boolean hasNext() {
        // stateA only holds even values here (94, 16, 44), so the product is even and the test
        // fires only when flag is nonzero.
        if ((stateA + one) * stateA % two != flag) {
            stateA = 16;
            flag = 39;
        }
        final boolean value;
        // This returns false immediately for an empty string.
        if (index >= length) {
            value = false;
        } else {
            value = true;
            if ((stateA + one) * stateA % two != 0) {
                stateA = getSeed();
                flag = 34;
            }
        }
        return value;
    }
}
