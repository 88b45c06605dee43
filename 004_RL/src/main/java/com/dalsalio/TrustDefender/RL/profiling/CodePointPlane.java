/*
 * Declares the offset mapping that each code-point range implements, and holds one shared instance
 * per range, which forCodePoint picks from the bits of a value.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public abstract class CodePointPlane {
    public static final CodePointPlane ONE_BYTE = new OneBytePlane();

    public static final CodePointPlane TWO_BYTE = new TwoBytePlane();

    public static final CodePointPlane BMP = new BmpPlane();

    public abstract int toOffset(int i);

    public abstract int fromOffset(int i);

    public abstract boolean contains(int i);

    public abstract int size();

    // Chooses the range by the highest set bits; zero falls into the two-byte range.
    public static CodePointPlane forCodePoint(int i) {
        if (i == 0) {
            return TWO_BYTE;
        }
        // For example, 2048 & 63488 is nonzero, which gives BMP. 200 & 1920 = 128, which gives
        // TWO_BYTE. 100 matches neither mask, which gives ONE_BYTE.
        if ((63488 & i) != 0) {
            return BMP;
        }
        if ((i & 1920) != 0) {
            return TWO_BYTE;
        }
        return ONE_BYTE;
    }
}
