package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * Encoding/decoding between Unicode values and positions within the modular
 * code page with 1,921 positions.
 *
 * The encoding covers code point 0 and the code points from 128 up to 2,048.
 */
public final class ModularCodec1921 extends CodePointRange {

    /** The offset between positions and code points. */
    private static final int OFFSET = 127;

    /** The upper limit of code points within the encoding range. */
    private static final int UPPER_BOUND = 2048;

    /** The codepage size modulus. */
    private static final int MODULUS = 1921;


    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return MODULUS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int toRelative(final int codePoint) {
        return codePoint == 0 ? 0 : codePoint - OFFSET;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int fromRelative(final int relative) {
        int clamped = relative % MODULUS;
        if (clamped == 0) {
            // Position zero maps to code point zero
            return 0;
        }

        if (clamped < 0) {
            clamped += MODULUS;
        }
        return clamped + OFFSET;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean contains(final int codePoint) {
        return (codePoint == 0 || codePoint >= 0x80) && codePoint < UPPER_BOUND;
    }
}
