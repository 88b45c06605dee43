package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * Reader for Java {@code char} sequences.
 *
 * The provided string is considered to be a sequence of UTF-16 code
 * units. Each returned value is a single code unit; any surrogate pairs
 * must be handled by the client.
 */
public final class CharSequenceReader {

    public static final int HIGH_SURROGATE_MIN = 0xD800;

    public static final int LOW_SURROGATE_MIN = 0xDC00;

    public static final int LOW_SURROGATE_BASE = 0xDC00;

    public static final int LOW_SURROGATE_END = 0xE000;


    /** The source character sequence. */
    private final String source;

    /** The length of the source sequence. */
    private final int length;

    /** The current read position. */
    private int position;


    /**
     * Create a Reader for the given character sequence.
     */
    public CharSequenceReader(final String source) {
        this.source = source;
        this.length = source.length();
    }

    /**
     * Read the next UTF-16 code unit and advance the position.
     *
     * @return the code unit as an unsigned value.
     */
    public int nextChar() {
        char c = source.charAt(position);
        ++position;
        return 0xFFFF & c;
    }

    /**
     * Check whether there are any remaining values.
     *
     * @return   {@code true} if there are more values;
     *            {@code false} if the end of sequence.
     */
    public boolean hasNext() {
        return position < length;
    }
}
