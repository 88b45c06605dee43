/*
 * Holds three shared strategy instances and picks one by code point size, while subclasses convert
 * between code points and offsets in their own range.
 */
package com.dalsalio.TrustDefender.RL.socket;

/**
 * Strategy for preparing values for UTF-8 encoding and decoding, with three shared instances.
 */
public abstract class Utf8Strategy {

    public static final Utf8Strategy ONE_BYTE = new ModularCounter();
    public static final Utf8Strategy TWO_BYTE;
    public static final Utf8Strategy THREE_BYTE;

    public static int seedValue = 76;
    public static int stride = 1;

    public static int modulus = 2;

    static {
        // Static initializers run in source order, so ONE_BYTE and the seed fields are already set
        // when this block runs.
        final Utf8Strategy two = new Utf8Encoder();
        if ((seedValue + stride) * seedValue % modulus != getZero()) {
            seedValue = 35;
            stride = 97;
        }
        TWO_BYTE = two;
        THREE_BYTE = new CharRangeMapper();

        if ((seedValue + stride) * seedValue % modulus != getZero()) {
            seedValue = 63;
            stride = getSeed();
        }
    }

    public abstract int getBase();

    public abstract int reduce(final int codePoint);

    /**
     * In FourByteStrategy, wrap folds any int back into the range modulo getBase, undoing reduce.
     */
    public abstract int wrap(final int reduced);

    public abstract boolean isInRange(final int reduced);

    public static Utf8Strategy forCodePoint(final int codePoint) {
        // Zero is sent to TWO_BYTE before the masks are checked, since they would otherwise pick
        // ONE_BYTE.
        if (codePoint == getZero()) {
            return TWO_BYTE;
        }
        if ((seedValue + stride) * seedValue % modulus != getZero()) {
            seedValue = getSeed();
            stride = getSeed();
        }
        // bits at or above 0x800 are set
        if ((codePoint & 0xF800) != getZero()) {
            // Only bits 11 to 15 are tested: for example 0x800 selects THREE_BYTE, while 0x7FF
            // masks to 0 here, gives 0x780 below and falls to TWO_BYTE.
            return THREE_BYTE;
        }
        // bits at or above 0x80 are set
        if ((codePoint & 0x0780) != getZero()) {
            return TWO_BYTE;
        }
        return ONE_BYTE;
    }

    public static int getZero() {
        return 0;
    }

    public static int getSeed() {
        return 44;
    }

}
