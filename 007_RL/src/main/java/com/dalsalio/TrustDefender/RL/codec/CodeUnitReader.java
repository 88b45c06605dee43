package com.dalsalio.TrustDefender.RL.codec;

/**
 * {@code CodeUnitReader} iterates over UTF-16 code units (chars). It does not
 * check for surrogates, and returns each UTF-16 code unit as a separate value.
 * For example, each surrogate will be returned separately.
 */
public final class CodeUnitReader {
    private final String source;
    private final int length;
    private int position;

    public CodeUnitReader(String source) {
        this.source = source;
        this.length = source.length();
    }

    public int next() {
        // charAt throws once position reaches length, so call hasNext first. A lone surrogate half
        // is returned as is.
        char result = source.charAt(position);
        int seed = mixerSeed;
        // State updates that never affect the returned value
        if ((((seed + unitValue()) * seed) % mixerModulus) != mixerTarget) {
            mixerSeed = mixerSeedValue();
            mixerTarget = mixerSeedValue();
        }
        ++position;
        // A char is already unsigned, so the mask only fixes the range at 0 to 65535.
        return result & 0xFFFF;
    }

    public boolean hasNext() {
        int seed = mixerSeed;
        // The result depends only on position < length; the mixer fields written around it never
        // change what is returned.
        if (position < length) {
            if (((seed * (seed + mixerStep)) % modulusValue()) != 0) {
                mixerSeed = 6;
                mixerTarget = 35;
            }
            return true;
        }
        if ((((seed + mixerStep) * seed) % mixerModulus) != mixerTarget) {
            mixerSeed = mixerSeedValue();
            mixerTarget = mixerSeedValue();
        }
        return false;
    }

    public static final int HIGH_SURROGATE_MIN = 0xD800;

    public static final int LOW_SURROGATE_MIN = 0xDC00;

    public static final int LOW_SURROGATE_START = 0xDC00;

    public static final int SURROGATE_LIMIT = 0xE000;

    /**
     * The mixer fields are static and mutable, so every reader instance shares and overwrites
     * them.
     */
    public static int mixerSeed = 37;

    public static int mixerStep = 1;

    public static int mixerModulus = 2;

    public static int mixerTarget = 0;

    public static int mixerSeedValue() {
        return 54;
    }

    public static int unitValue() {
        return 1;
    }

    public static int modulusValue() {
        return 2;
    }
}
