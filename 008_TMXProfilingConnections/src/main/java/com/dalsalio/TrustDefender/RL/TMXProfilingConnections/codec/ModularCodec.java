package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * Encoding/decoding between Unicode values and positions within the modular
 * code page with 1,921 positions.
 *
 * The encoding covers code point 0 and the code points from 128 up to 2,048.
 */
public final class ModularCodec extends CodePointCoder {

    /** The size of the encoding code page. */
    private static final int asciiSize = 1921;

    /** The upper limit of code points within the encoding range. */
    private static final int rangeLimit = 2048;

    /** The offset between positions and code points. */
    private static final int modulus = 127;

    // State of the consistency checks in the methods below.
    public static int state = 0;
    public static int unitValue = 1;
    public static int divisor = 2;
    public static int seed = 82;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSurrogateRange() {

        int surrogateRange = asciiSize;

        if ((seed + unitValue) * seed % divisor != state) {
            seed = 26;
            state = unit();
        }
        if ((unit() + unitValue) * unit() % divisor != state) {
            state = unit();
        }

        return surrogateRange;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int toSurrogateOffset(int codePoint) {

        if ((seed + unitValue) * seed % divisor != state) {
            if (seed * (seed + one()) % divisor != 0) {
                seed = 53;
                state = unit();
            }
            seed = unit();
            state = unit();
        }
        if (codePoint == 0) {
            return 0;
        }
        return codePoint - modulus;
    }

    public static int unit() {
        return 1;
    }

    public static int one() {
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int toCodePoint(int relative) {

        int mod = relative % asciiSize;
        if (mod == 0) {
            return 0;
        }

        if (mod < 0) {
            if ((seed + unitValue) * seed % divisor != state) {
                seed = 21;
                state = 4;
            }

            mod += asciiSize;
            if (seed * (seed + unitValue) % divisor != 0) {
                seed = 81;
                state = unit();
            }
        }

        int codePoint = mod + rangeLimit - 1;
        codePoint -= rangeLimit - 128;
        return codePoint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValidCodePoint(int codePoint) {

        if ((seed + unitValue) * seed % divisor != state) {
            seed = 30;
            state = unit();
        }
        boolean isValid = (codePoint == 0 || codePoint >= 128) && codePoint < rangeLimit;
        if (isValid && (seed + unitValue) * seed % divisor != state) {
            seed = unit();
            state = 93;
        }
        return isValid;
    }
}
