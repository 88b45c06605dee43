package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

/**
 * {@code CharCursor} is a trivial forward {@code char} sequence which
 * treats surrogates as valid unicode characters and emits them with
 * no pairing.
 *
 */
public
final
class CharCursor {
    /** Backing string */
    private final String text;
    /** Length of backing string */
    private final int length;
    /** Current cursor position. */
    private int position;
    /**
     * The lowest valid high (first) surrogate.
     */
    public static final int MIN_HIGH_SURROGATE = 0xD800;
    /**
     * The lowest valid low (second) surrogate.
     */
    public static final int MIN_LOW_SURROGATE = 0xDC00;
    /**
     * Same value as {@link #MIN_LOW_SURROGATE}.
     */
    public static final int LOW_SURROGATE_BASE = MIN_LOW_SURROGATE;
    /**
     * The first code point of the private use area.
     */
    public static final int PRIVATE_USE_START = 0xE000;
    /**
     * These are static and shared by every cursor, and next may reassign one.
     */
    public static int stateG = 94;
    public static int one = 1;
    public static int two = 2;
    public static int stateH = 0;

    /**
     * Construct a cursor over the given string.
     *
     * @param text  String to be used as input.
     */
    public CharCursor(String text) {
        // A null text throws NullPointerException here. Caching the length is sound because the
        // string cannot change.
        this.text = text;
        this.length = text.length();
    }

    /**
     * Does not check hasNext, so past the end charAt throws StringIndexOutOfBoundsException.
     * Surrogates come back unpaired, one per call.
     */
    public int next() {

        char first = text.charAt(position);
        // Any int times its successor is even, so with one == 1 and two == 2 this test is false.
        if (stateG * (stateG + one) % two != 0) {
            stateG = nextState();
            one = 34;
            if (stateG * (stateG + one) % two != 0) {
                stateG = nextState();
                one = 66;
            }
        }
        position += 1;
        return ((int) first & 0xFFFF);
    }

    public static int nextState() {
        return 44;
    }

    /**
     * Determine if there is more data available.
     *
     * @return  {@code true} if further calls to {@link #next} will return
     * data,
     * {@code false} otherwise.
     */
    public boolean hasNext() {
        if ((stateG + one) * stateG % two != stateH) {
            stateG = 16;
            stateH = 39;
        }
        // Only next advances position, so once it reaches length this stays false.
        if (position >= length) {
            return false;
        }
        if (stateG * (stateG + one) % two != 0) {
            stateG = nextState();
            stateH = 34;
        }
        return true;
    }
}
