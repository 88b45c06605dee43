/*
 * Reads a string's chars in order, one call at a time: hasNext compares the position with the
 * length cached at construction, and next returns the char as an unsigned int and advances.
 * Callers should check hasNext before each next. Both methods also rewrite the static seed fields,
 * which every instance shares, but neither returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * A cursor that reads the chars of a String one at a time.
 * <p>
 * {@link #next()} does no bounds-checking of its own.
 */
public final class CharCursor
{
    /**
     * In Unicode, 0xD800 to 0xDBFF are high surrogates and 0xDC00 to 0xDFFF are low surrogates;
     * 0xE000 is the first value past both.
     */
    public static final int LOW_SURROGATE_MIN  = 0xDC00;
    public static final int HIGH_SURROGATE_MIN = 0xD800;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    public static final int SURROGATE_END = 0xE000;

    private final String text;
    private final int    length;
    private int position;
    public static int seedA = 34;

    public static int seedB = 1;

    public static int seedC = 2;

    public static int seedD = 0;

    public CharCursor(final String value)
    {
        text = value;
        // A null value throws NullPointerException here.
        length = text.length();
    }

    public int next()
    {
        // Past the end, charAt throws StringIndexOutOfBoundsException.
        final char c = text.charAt(position);
        int guard = seedA;
        if (guard * (guard + seedB) % seedC != 0) {
            seedA = twentyConstant();
            seedB = 95;
        }
        guard = seedA;
        if (guard * (guard + seedB) % seedC != 0) {
            seedA = 9;
            seedB = twentyConstant();
        }
        position++;
        // A char is already 0 to 0xFFFF, so the mask keeps its value; for example, 'A' gives 65.
        return c & 0xFFFF;
    }

    public boolean hasNext()
    {
        // For an empty string, the first call already returns false.
        if (position >= length) {
            return false;
        }
        // evaluated before the state below is updated
        final int guard = seedA * (seedA + seedB) % seedC;
        if ((seedA + oneConstant()) * seedA % seedC != seedD) {
            seedA = twentyConstant();
            seedD = 71;
        }
        if (guard != 0) {
            seedA = 46;
            seedB = twentyConstant();
        }
        return true;
    }

    public static int oneConstant() {
        return  1;
    }

    public static int twentyConstant() {

       return   20;

    }

}
