package com.dalsalio.TrustDefender.RL.codec;

/**
 * {@code CodeUnitScanner} iterates over UTF-16 code units (chars). It does not
 * check for surrogates, and returns each UTF-16 code unit as a separate value.
 * For example, each surrogate will be returned separately.
 */
public final class CodeUnitScanner {
    private final String source;
    private final int length;
    private int position;

    public CodeUnitScanner(String source) {
        this.source = source;
        this.length = source.length();
    }

    /**
     * Call hasNext first, because charAt throws past the end. Each surrogate half comes back
     * separately.
     */
    public int next() {
        char result = source.charAt(position);
        ++position;
        return result & 0xFFFF;
    }

    public boolean hasNext() {
        return position < length;
    }

    /**
     * High surrogates run from 0xD800 to 0xDBFF and low ones from 0xDC00 to 0xDFFF. Both low
     * constants are equal.
     */
    public final static int HIGH_SURROGATE_MIN = 0xD800;

    public final static int LOW_SURROGATE_MIN = 0xDC00;

    public final static int LOW_SURROGATE_START = 0xDC00;

    public final static int SURROGATE_LIMIT = 0xE000;
}
