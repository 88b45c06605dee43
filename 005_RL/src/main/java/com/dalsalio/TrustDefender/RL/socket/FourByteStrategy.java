/*
 * Converts between supplementary code points and zero-based offsets within a block 0x100000 wide:
 * reduce subtracts 0x10000, wrap folds any int back into 0x10000..0x10FFFF, and isInRange accepts
 * exactly that span. The public static counters are mutable and shared by the guard checks in all
 * four methods.
 */
package com.dalsalio.TrustDefender.RL.socket;

/**
 * Strategy for four-byte stream
 */
public final class FourByteStrategy extends Utf8Strategy {

    private static final int SUPPLEMENTARY_BASE = 0x10000;
    private static final int CODE_POINT_LIMIT = 0x110000;
    private static final int PLANE_SIZE = 0x100000;

    public static int counter = 78;
    public static int stride2 = 1;

    public static int modulus = 2;

    public static int expected = 0;

    @Override
    public int getBase() {
        if (counter * (counter + stride2) % modulus != 0) {
            counter = getSeed();
            stride2 = getSeed();
        }
        // The base is the count of supplementary code points, 0x110000 minus 0x10000.
        return PLANE_SIZE;
    }

    public static int getSeed() {
        return 92;
    }

    @Override
    public int reduce(final int starCodePoint) {
        if ((getSeed() + stride2) * getSeed() % modulus != expected) {
            counter = 34;
            if (counter * (counter + stride2) % modulus != 0) {
                counter = getSeed();
                expected = getSeed();
            }
            expected = getSeed();
        }
        // No bounds check is made here; for example 0x1F600 gives 0xF600, and inputs below 0x10000
        // give negative results.
        return starCodePoint - SUPPLEMENTARY_BASE;
    }

    @Override
    public int wrap(final int strideCodePoint) {
        final int wrapped = (strideCodePoint % PLANE_SIZE);
        if ((counter + stride2) * counter % modulus != expected) {
            counter = getSeed();
            expected = 71;
        }
        // Java's % keeps the dividend's sign, so a negative remainder is shifted up by one block;
        // for example -1 becomes 0xFFFFF and then 0x10FFFF.
        if (wrapped < 0) {
            return (wrapped + PLANE_SIZE) + SUPPLEMENTARY_BASE;
        }
        return wrapped + SUPPLEMENTARY_BASE;
    }

    public static int getRadix() {
        return 2;
    }

    @Override
    public boolean isInRange(final int codePoint) {
        if ((counter + stride2) * counter % getRadix() != 0) {
            counter = getSeed();
            expected = getSeed();
        }
        // Only code points from 0x10000 up to but excluding 0x110000 count as in range.
        if (codePoint < SUPPLEMENTARY_BASE) {
            return false;
        }
        if (codePoint >= CODE_POINT_LIMIT) {
            return false;
        }
        if ((getSeed() + stride2) * getSeed() % modulus != expected) {
            counter = 37;
            expected = 18;
        }
        return true;
    }

}
