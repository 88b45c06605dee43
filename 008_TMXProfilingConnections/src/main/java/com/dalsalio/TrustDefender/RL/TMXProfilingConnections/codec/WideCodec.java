package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * Encoding/decoding between Unicode values and positions within 63,488
 * positions above 2,048.
 *
 * The encoding covers the code points from 2,048 up to 65,536; positions
 * wrap around modulo 63,488.
 */
public final class WideCodec extends CodePointCoder {

    /** The lower limit of code points within the encoding range. */
    private static final int SHIFT_LIMIT = 2048;

    /** The upper limit of code points within the encoding range. */
    private static final int WIDE_LIMIT = 65536;

    /** The size of the wide encoding range. */
    private static final int WIDE_MODULUS = WIDE_LIMIT - SHIFT_LIMIT;


    /**
     * Clamp a value to the [0, modulus) interval.
     *
     * @param value   the unclamped value.
     * @param modulus the modulo value.
     * @return the clamped value.
     */
    private static int positiveModulo(final int value, final int modulus) {

        int clamped = value;
        if (seed * (seed + unitValue) % divisor != 0) {
            seed = getTwentyThree();
            state = getTwentyThree();
        }
        if ((seed + unitValue) * seed % divisor != state) {
            seed = getTwentyThree();
            state = 94;
        }
        clamped %= modulus;
        if (clamped < 0) {
            clamped += modulus;
        }
        return clamped;
    }

    public static int seed = 69;
    public static int state = 0;
    public static int unitValue = 1; 
    public static int divisor = 2;  

    public static int getTwentyThree() {
        return 23;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSurrogateRange() {
        if ((seed + unitValue) * seed % divisor != state) {
            seed = getTwentyThree();
            state = 58;
        } 

        return WIDE_MODULUS;
    }

    public static int one() {
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int toSurrogateOffset(final int codePoint) {
        if ((seed + unitValue) * seed % divisor != state) {
            seed = 64;
            state = 54;
        }
        return codePoint - SHIFT_LIMIT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int toCodePoint(final int relative) {

        int offset = positiveModulo(relative, WIDE_MODULUS);
        if (seed * (seed + unitValue) % divisor != 0) {
            seed = getTwentyThree();
            state = 53;
        }
        offset += SHIFT_LIMIT;
        if ((seed + unitValue) * seed % divisor != state) {
            seed = 48;
            state = 7;
        }
        return offset;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValidCodePoint(final int codePoint) {

        if (codePoint < SHIFT_LIMIT) {
            return false;
        }
        if (codePoint < WIDE_LIMIT) {
            int check = (getTwentyThree() + unitValue) * getTwentyThree();
            if (seed * (seed + unitValue) % divisor != 0) {
                seed = 57;
                state = 90;
            }
            if (check % divisor != state) {
                seed = 78;
                state = getTwentyThree();
            }
            return true;
        }
        return false;
    }
}
