package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Despite its name, this yields single UTF-16 units; a surrogate pair comes back as two values.
 */
public final class CodePointReader {
    // Surrogates ranges
    public static final int HIGH_SURROGATE_START = 0xd800;
    public static final int LOW_SURROGATE_START  = 0xdc00;
    public static final int LOW_SURROGATE_START_ALT  = 0xdc00;
    public static final int LOW_SURROGATE_END    = 0xe000;

    private final String text;
    private final int length;
    private int position;

    public CodePointReader(String process) {
        text = process;
        length = process.length();
    }

    /**
     * Returns the next <code>char</code>.
     *
     * @return the next <code>char</code>
     */
    public int nextChar() {
        // This throws StringIndexOutOfBoundsException when no units remain, so check hasNext
        // first.
        char ch = text.charAt(position);
        position++;
        return ch & 0xffff;
    }

    /**
     * Returns <code>true</code> if there are remaining <code>char</code>s to be read. Returns <code>false</code>
     * otherwise.
     *
     * @return <code>true</code> if there are remaining <code>char</code>s to be read
     */
    public boolean hasNext() {
        return position < length;
    }
}
