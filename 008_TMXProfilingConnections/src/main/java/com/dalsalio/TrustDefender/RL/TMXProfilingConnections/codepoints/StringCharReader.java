/*
 * Walks a string one UTF-16 char at a time, returning each as an int from 0 to 65535 without
 * pairing surrogates.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

public final class StringCharReader {
    private final String input;
    private final int   length;
    private int         position;
    /**
     * High surrogates start here, low ones at LOW_SURROGATE_START, and both end before
     * SURROGATE_END.
     */
    public final static int HIGH_SURROGATE_START = 0xD800;
    public final static int LOW_SURROGATE_START = 0xDC00;
    public final static int SURROGATE_END = 0xE000;

    public StringCharReader(final String input) {
        this.input = input;
        this.length = input.length();
    }

    public int nextChar() {
        // No bounds check is made: reading past the end makes charAt throw, so callers test
        // hasNext first.
        final char c = this.input.charAt(this.position);
        this.position += 1;
        return c & 0xFFFF;
    }

    public boolean hasNext() {
        return this.position < this.length;
    }

    public static final int LOW_SURROGATE_START_COPY = LOW_SURROGATE_START;

}
