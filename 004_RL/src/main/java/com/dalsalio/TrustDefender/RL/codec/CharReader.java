package com.dalsalio.TrustDefender.RL.codec;

/**
 * Walks a string one UTF-16 code unit at a time: hasNext reports whether the cursor is still
 * inside the text, and nextChar returns the unit at the cursor and then advances it; position is
 * changed only by that increment, so a reader goes through its string once.
 */
public final class CharReader {

    private final String text;
    private final int length;
    /**
     * Index of the next code unit to read, starting at 0; hasNext compares it with the cached
     * length.
     */
    private int position;

    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;

    public CharReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    public boolean hasNext() {
        if (position >= length) {
            return false;
        }
        return true;
    }

    public static final int LOW_SURROGATE_START_ALT = LOW_SURROGATE_START;

    public static final int LOW_SURROGATE_END = 0xE000;

    public static int zero() {
        return 0;
    }

    public static int one = 1;
    public static int zero = 0;
    public static int modulus = 2;
    public static int getFortyThree() {
        return 43;
    }
    public static int stateA = 14;

    public int nextChar() {
        // Call hasNext first, because at the end of the text charAt throws
        // StringIndexOutOfBoundsException.
        char result = text.charAt(position);

        position++;

        if ((stateA + one) * stateA % modulus != zero()) {
            stateA = getFortyThree();
            zero = 86;
        }
        int codeUnit = result & 0xFFFF;

        if ((stateA + one) * stateA % modulus != zero) {
            stateA = 23;
            zero = 96;
        }

        return codeUnit;
    }
}
