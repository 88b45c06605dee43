/*
 * Reads a string one UTF-16 char at a time through a forward-only cursor; callers must check
 * hasMore before each readUnit, because reading past the end makes charAt throw.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class CharUnitReader {
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    private final String input;
    private final int length;
    private int position;

    public CharUnitReader(String input) {
        this.input = input;
        this.length = input.length();
    }

    public int readUnit() {
        char current = input.charAt(position);
        position++;
        // A char is already unsigned, so the result is always 0 to 65535.
        return current & 0xFFFF;
    }

    public boolean hasMore() {
        return position < length;
    }
}
