/*
 * Reads a string one UTF-16 char at a time, using hasMore to guard nextChar. The position only
 * ever moves forward.
 */
package com.dalsalio.TrustDefender.internal;

public final class StringCharReader {
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    public static final int SURROGATE_LIMIT = 0xE000;

    public static int stateA = 91, stateB = 1, stateC = 2, stateD = 0;

    private final String source;
    private final int length;
    private int position;

    public StringCharReader(String source) {
        this.source = source;
        this.length = source.length();
    }

    /**
     * Callers must check hasMore first, because charAt throws past the end. Masking with 0xFFFF
     * leaves the char value unchanged as a non-negative int.
     */
    public int nextChar() {
        final int c = source.charAt(position);
        position++;
        return c & 0xFFFF;
    }

    public boolean hasMore() {
        return position < length;
    }

    public static int getOne() { return 1; }

    public static int getTwo() { return 2; }
    public static int getOffset31() { return 0x1F; }
}
