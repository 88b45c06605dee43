package com.dalsalio.TrustDefender.RL.codec;

/**
 * Reads exactly like CharSequenceReader but keeps no shared static state, so instances do not
 * touch each other.
 */
public final class PlainCharReader {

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
    private final int length;
    private int position;

    /**
     * Creates a new instance over the given character sequence.
     * @param pText the character sequence to read.
     * @throws NullPointerException if {@code pText} is {@code null}.
     */
    public PlainCharReader(final String pText) {
        text = pText;
        length = text.length();
    }

    /**
     * Reads and returns the next character.
     * @return the next character as an integer value in the range 0..65535.
     */
    public int readChar() {
        // Throws StringIndexOutOfBoundsException once position reaches length. Position only
        // advances after a successful read.
        final char charValue = text.charAt(position);
        position++;
        return charValue & 0xffff;
    }

    /**
     * Answers whether there are more {@code char} values to read.
     * @return {@code true} if there is at least more {@code char} to be read.
     */
    public boolean hasMore() {
        // An empty string has nothing to read, so this is false from the start.
        return position < length;
    }

}
