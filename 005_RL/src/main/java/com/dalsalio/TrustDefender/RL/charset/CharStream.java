/*
 * Walks a string one UTF-16 char at a time: hasNext reports whether chars remain, and nextChar
 * returns the next one as an int in 0..65535 and advances the position.
 */
package com.dalsalio.TrustDefender.RL.charset;

public final class CharStream {
    private final String source;
    private final int length;

    private int position;

    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;

    public CharStream(final String source) {
        this.source = source;
        // A null source fails here with a NullPointerException.
        length = source.length();
    }

    /**
     * Check hasNext first; past the end charAt throws StringIndexOutOfBoundsException.
     */
    public int nextChar() {
        final int value = (int) source.charAt(position++);
        return value & 0xFFFF;
    }

    public boolean hasNext() {
        return position < length;
    }
}
