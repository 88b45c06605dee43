/*
 * Steps through a string one UTF-16 code unit at a time, and exposes the bounds of the surrogate
 * ranges.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class CharReader {
    private final String source;
    private final int length;
    private int position;

    public CharReader(String source) {
        this.source = source;
        this.length = source.length();
    }

    /**
     * Call only while hasNext is true, since charAt throws past the end; the mask gives a value
     * from 0 to 65535.
     */
    public int nextChar() {
        char unit = source.charAt(position);
        position++;
        return unit & 0xffff;
    }

    public boolean hasNext() {
        return position < length;
    }

    /**
     * High surrogates span 0xd800 to 0xdbff and low surrogates span 0xdc00 to 0xdfff.
     */
    public static final int HIGH_SURROGATE_START = 0xd800;
    public static final int LOW_SURROGATE_START = 0xdc00;
    public static final int LOW_SURROGATE_FIRST = 0xdc00;
    public static final int SURROGATE_END = 0xe000;
}
