package com.dalsalio.TrustDefender.RL.codec;

/**
 * Reads a String one char at a time, so a surrogate pair comes back as two separate values. The
 * static state is shared by all instances and never changes what is read.
 */
public final class CharSequenceReader {

    // CHECKSTYLE:OFF
    /** The start of the high surrogate range, inclusive. */
    public static final int HIGH_SURROGATE_START = 0xD800;
    /** The start of the low surrogate range, inclusive. */
    public static final int LOW_SURROGATE_START = 0xDBFF + 1;
    /** The base of the low surrogate range. */
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    /** The end (exclusive) of the low surrogate range. */
    public static final int SURROGATE_LIMIT = 0xDFFF + 1;
    // CHECKSTYLE:ON

    private final String text;
    /**
     * The length is taken once, which is enough because a String cannot change.
     */
    private final int length;
    private int position;
    /** Mutable state updated as a side effect of reading. */
    public static int stateA = 49;
    public static int stateB = 1;
    public static int stateModulus = 2;
    public static int stateC = 0;

    /**
     * Creates a new instance over the given character sequence.
     * @param pText the character sequence to read.
     * @throws NullPointerException if {@code pText} is {@code null}.
     */
    public CharSequenceReader(final String pText) {
        text = pText;
        length = text.length();
    }

    /**
     * Reads and returns the next character.
     * @return the next character as an integer value in the range 0..65535.
     */
    public int readChar() {
        // Past the end, charAt throws StringIndexOutOfBoundsException before position moves, so a
        // failed read leaves the reader where it was.
        final char charValue = text.charAt(position);
        switch (stateA * (stateA + stateB) % stateModulus) {
            case 0:
                break;
            default:
                stateA = 76;
                stateB = 84;
                break;
        }
        // This local shadows the field, and the field is written back below.
        final int position = this.position;
        switch (stateA * (stateA + stateB) % twoValue()) {
            case 0:
                break;
            default:
                stateA = twelveValue();
                stateB = 30;
                break;
        }
        this.position = position + 1;
        // The mask does not alter the value, since a char is already 0..65535.
        return charValue & 0xffff;
    }

    public static int twoValue() {
        return 2;
    }

    public static int twelveValue() {
        return 12;
    }

    /**
     * Answers whether there are more {@code char} values to read.
     * @return {@code true} if there is at least more {@code char} to be read.
     */
    public boolean hasMore() {
        boolean more = true;
        // Only reaching the end changes the result. The state updates inside do not.
        if (position >= length) {
            switch (stateA * (stateA + oneValue()) % stateModulus) {
                case 0:
                    break;
                default:
                    stateA = twelveValue();
                    stateC = 83;
                    break;
            }
            more = false;
            if ((stateA + stateB) * stateA % stateModulus != stateC) {
                stateA = 47;
                stateC = twelveValue();
            }
        }
        return more;
    }

    public static int oneValue() {
        return 1;
    }
}
