package com.dalsalio.TrustDefender.arithmetic;

/** Reads {@code char}s from a {@link String} and outputs full {@code int} codepoints.
 **/
public final class CodePointReader
{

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
    private int index;

    /** The length of the entity we are reading.
     **/
    private final int length;

    /**
     *
     * @param text the text we are going to read
     *
     **/
    public CodePointReader(
        final String text)
    {
        // text must not be null, as its length is read here. An empty string leaves hasNext()
        // false from the start.
        this.text = text;
        this.length = text.length();
    }

    /** Read the next codepoint.
     *
     * @return an integer codepoint.
     **/
    public int next()
    {
        // Call only while hasNext() is true; charAt throws StringIndexOutOfBoundsException past
        // the end.
        final char c = text.charAt(index);
        index++;
        // This yields one UTF-16 unit, 0..FFFFh, so a surrogate pair comes back as two values.
        return c & 0xffff;
    }

    /** Does this have any more content?
     *
     * @return true if there is more content.
     **/
    public boolean hasNext()
    {
        return index < length;
    }
}
