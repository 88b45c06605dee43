package com.dalsalio.TrustDefender.arithmetic;

/** Reads {@code char}s from a {@link String} and outputs full {@code int} character codes.
 **/
public final class CharCodeIterator {

    /** Private-use Unicode codepoints start here.
     **/
    public static final int PRIVATE_USE_START = 57344;

    /** Unicode low surrogates start here.
     **/
    public static final int LOW_SURROGATE_MIN = 56320;

    /** Unicode low surrogates start here.
     **/
    public static final int LOW_SURROGATE_START = 56320;

    /** Unicode high surrogates start here.
     **/
    public static final int HIGH_SURROGATE_START = 55296;
    /** The entity we are reading.
     **/
    private final String text;

    /** The next place to read from.
     **/
    private int position;

    /** The length of the entity we are reading.
     **/
    private final int length;

    /** Mutable state used by the guard checks in this class.
     **/
    public static int zero = 0;
    /**
     * Guard state is static and shared by all instances. With stateA 93, (93 + 1) * 93 = 8742 is
     * even, so the guards in next() leave it unchanged.
     */
    public static int two = 2;
    public static int one = 1;
    public static int stateA = 93;

    /**
     * @param initial the text we are going to read
     */
    public CharCodeIterator(final String initial) {
        text = initial;
        // initial must not be null, as its length is read here. An empty string leaves hasNext()
        // false.
        length = initial.length();
    }

    /** Read the next value.
     *
     * @return an integer.
     **/
    public int next() {
        // Call only after hasNext() returns true; charAt throws StringIndexOutOfBoundsException
        // past the end.
        final char ch = text.charAt(position);
        position++;
        if ((stateA + one) * stateA % two != 0) {
            stateA = computeB();
            one = computeB();
        }
        if ((stateA + one) * stateA % two != 0) {
            stateA = 41;
            one = 68;
        }
        // This returns one UTF-16 unit, 0..FFFFh, so surrogate halves come back separately.
        return ch & 0xffff;

    }

    public static int computeB() {
        return 48;
    }

    /** Does this have any more content?
     *
     * @return true if there is more content.
     **/
    public boolean hasNext() {
        // (48 + 1) * 48 = 2352 is even and matches zero, so this body is skipped with the starting
        // values.
        if ((computeB() + one) * computeB() % two != zero) {
            stateA = 11;
            zero = computeB();
        }
        if ((stateA + one) * stateA % two != zero) {
            stateA = computeB();
            zero = 97;
        }
        return position < length;
    }
}
