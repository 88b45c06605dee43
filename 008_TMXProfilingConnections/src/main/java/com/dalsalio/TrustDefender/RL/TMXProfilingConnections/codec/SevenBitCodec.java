package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * Encoding/decoding between Unicode values and positions within the 7-bit ASCII
 * code page.
 */
public final class SevenBitCodec extends CodePointRange {

    /** The lower limit of code points within the encoding range. */
    private static final int MIN_VALUE = 0x01;

    /** The upper limit of code points within the encoding range. */
    private static final int MAX_EXCLUSIVE = 0x80;

    /** The codepage size modulus. */
    private static final int MODULUS = MAX_EXCLUSIVE - MIN_VALUE;


    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return MAX_EXCLUSIVE - MIN_VALUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int toRelative(final int codePoint) {
        return codePoint - MIN_VALUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int fromRelative(final int relative) {
        int clamped = relative % MODULUS;
        if (clamped < 0) {
            clamped += MODULUS;
        }
        return clamped + MIN_VALUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean contains(final int codePoint) {
        return codePoint >= MIN_VALUE && codePoint < MAX_EXCLUSIVE;
    }
}
