package com.dalsalio.TrustDefender.RL.socket;

/**
 * Reads successive code units (possibly incomplete surrogate pairs) from a
 * string, exposing them as an int.
 */
public final class CharSequenceReader {

    public static final int HIGH_SURROGATE_START = 0xD800;

    public static final int LOW_SURROGATE_START = 0xDC00;

    public static final int LOW_SURROGATE_MIN = 0xDC00;

    public static final int PRIVATE_USE_START = 0xE000;

    private final String source;
    private final int length;
    private int position;

    /**
     * Creates a new instance for the given text.
     *
     * @param source the text to read from
     */
    public CharSequenceReader(final String source) {
        this.source = source;
        this.length = this.source.length();
    }

    /**
     * Returns the next code unit from the string as an int.
     *
     * @return the next code unit from the string (as an int)
     */
    public int read() {
        final char c = this.source.charAt(this.position++);
        
        return c & 0xFFFF;
    }

    public boolean hasMore() {
        return this.position < this.length;
    }

}
