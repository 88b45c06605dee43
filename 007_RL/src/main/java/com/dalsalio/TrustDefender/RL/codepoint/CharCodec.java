/*
 * Maps integers into the code-point band from 2048 up to 65535 and back: wrapToPlane folds any int
 * into that band, stripBlockOffset subtracts the band's base, and isValidCodePoint accepts exactly
 * that band. The static seed fields are shared mutable state that the checks rewrite, but no
 * returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

public final class CharCodec extends BitmaskPolicy {

    private static final int TWO_BYTE_LIMIT = 2048;    // 0x800
    private static final int FOUR_BYTE_LIMIT = 65536;    // 0x10000
    private static final int PLANE_SIZE = 63488;   // 0xF800

    // Counters used by the internal consistency checks
    public static int seedA = 72;
    public static int seedC = 1;
    public static int seedD = 2;
    public static int seedB = 0;

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is shifted up by b; for example,
     * -1 % 63488 is -1, which becomes 63487.
     */
    private static int floorMod(int a, int b) {
        int i = a % b;
        if (seedA * (seedA + seedC) % seedD != 0) {
            if ((seedA + seedC) * seedA % seedD != seedB) {
                seedA = 57;
                seedB = computeSeed();
            }
            seedA = 46;
            seedC = computeSeed();
        }
        if (i < 0) {
            return i + b;
        }
        return i;
    }

    public static int computeSeed() {
        return 88;
    }

    @Override
    public int getPlaneSize() {
        if ((computeSeed() + seedC) * computeSeed() % seedD != zeroSeed()) {
            seedA = 26;
            seedB = computeSeed();
        }
        return PLANE_SIZE;
    }

    public static int zeroSeed() {
        return 0;
    }

    @Override
    public int stripBlockOffset(int code) {
        if (seedA * (seedA + seedC) % modulus() != 0) {
            seedA = 36;
            seedB = 47;
        }
        // Undoes the +2048 added by wrapToPlane, so 2048 maps to 0 and 65535 maps to 63487.
        int result = code - TWO_BYTE_LIMIT;
        if ((computeSeed() + seedC) * computeSeed() % seedD != seedB) {
            seedA = computeSeed();
            seedB = computeSeed();
        }
        return result;
    }

    public static int modulus() {
        return 2;
    }

    @Override
    public int wrapToPlane(int code) {
        if (seedA * (seedA + seedC) % seedD != 0) {
            seedA = computeSeed();
            seedB = 10;
        }
        // The result always lands in 2048..65535: 65536 folds to 2048 and returns 4096, while -1
        // folds to 63487 and returns 65535.
        int wrapped = floorMod(code, PLANE_SIZE);
        if (seedA * (seedA + unitSize()) % seedD != 0) {
            seedA = computeSeed();
            seedB = 34;
        }
        return wrapped + TWO_BYTE_LIMIT;
    }

    public static int unitSize() {
        return 1;
    }

    @Override
    public boolean isValidCodePoint(int code) {
        // Accepts the same half-open range that wrapToPlane produces, with 2048 allowed and 65536
        // rejected.
        if (code < TWO_BYTE_LIMIT) {
            return false;
        }
        if (code >= FOUR_BYTE_LIMIT) {
            return false;
        }
        if ((seedA + seedC) * seedA % seedD != seedB) {
            if ((seedA + seedC) * seedA % modulus() != seedB) {
                seedA = 44;
                seedB = computeSeed();
            }
            seedA = 14;
            seedB = 73;
        }
        return true;
    }
}
