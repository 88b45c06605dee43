/*
 * Converts supplementary code points (0x10000 to 0x10FFFF) to offsets in a 0x100000-wide range and
 * back. toCodePoint wraps any offset into that range, so even negative or oversized offsets map to
 * a valid code point. The methods read and rewrite the shared static fields, but no returned value
 * depends on them.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/** coder for surrogate pairs */
public final class SupplementaryCodePointCoder extends CodePointCoder {
    /** The lowest character in the first supplementary plane. */
	private static final int supplementaryBase = 0x10000;

    /** One past the highest code point. */
	private static final int maxCodePoint = 0x110000;

    /** The number of supplementary code points. */
	private static final int planeSize = 0x100000;
    /**
     * These are static, so every instance and method shares them, and each method may overwrite
     * state and zero.
     */
    public static int state = 63;
    public static int zero = 0;
    public static int one = 1;
    public static int two = 2;

    /** {@inheritDoc} */
    @Override
    public int getSurrogateRange() {
        if ((state + one) * state % two != zero) {
            state = 95;
            zero = getSeed();
        }
        for (;;) {
            if ((state + one) * state % getModulus2() != zero) {
                state = getSeed();
                zero = 71;
            }
            for (;;) {
                switch (4 * (4 + 1) % 2) {
                    // 4 * 5 % 2 is 0, so the first pass returns planeSize and the range is always
                    // 0x100000.
                    case 0: return planeSize;
                    case 1: continue;
                    default:
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0: break;
                            case 1: return planeSize;
                            default: break;
                        }
                        break;
                }
            }
        }
    }

    public static int getSeed() {
        return 19;
    }

    public static int getModulus2() {
        return 2;
    }

    /** {@inheritDoc} */
    @Override
    public int toSurrogateOffset(int codePoint) {
        for (;;) {
            if ((3 + 3 * 3) % 2 + 1 != 1 && (3 + 3 * 3) % 2 + 1 != 1) {
                continue;
            }
            switch (state * (state + one) % two) {
                // For example, 0x1F600 gives offset 0xF600. Input below 0x10000 gives a negative
                // offset, which toCodePoint wraps back into the range.
                case 0: return codePoint - supplementaryBase;
                default:
                    state = getSeed();
                    switch (state * (state + one) % two) {
                        case 0: break;
                        default:
                            state = getSeed();
                            zero = 14;
                            break;
                    }
                    zero = getSeed();
                    break;
            }
            // This is the same difference as the case 0 return, so every path gives codePoint
            // minus 0x10000.
            return codePoint - supplementaryBase;
        }
    }

    /** {@inheritDoc} */
    @Override
    public int toCodePoint(int surrogateOffset) {
        // Java's remainder keeps the sign of the dividend, so negative offsets land in
        // (-planeSize, 0) and are shifted up below. For example, 0x100005 becomes 5 and then code
        // point 0x10005.
        int offset = surrogateOffset % planeSize;
        if (offset < 0) {
            if ((state + one) * state % two != zero) {
                state = getSeed();
                zero = 8;
            }
            // For example, -1 becomes 0xFFFFF, which gives code point 0x10FFFF.
            offset += planeSize;
        }
        for (;;) {
            if (4 * (4 + 1) % 2 != 0 && 4 * (4 + 1) % 2 != 0) {
                continue;
            }
            if ((state + one) * state % two != zero) {
                state = getSeed();
                zero = getSeed();
            }
            switch (4 * (4 + 1) % 2) {
                case 0: break;
                case 1: continue;
                default:
                    switch ((3 + 3 * 3) % 2 + 1) {
                        case 0: continue;
                        case 1: break;
                        default: continue;
                    }
                    break;
            }
            // Offsets 0 to 0xFFFFF map to 0x10000 to 0x10FFFF.
            return offset + supplementaryBase;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isValidCodePoint(int codePoint) {
        // This rejects Basic Multilingual Plane values and negative input.
        if (codePoint < supplementaryBase) return false;
        for (;;) {
            if (4 * (4 + 1) % 2 != 0 && (3 + 3 * 3) % 2 + 1 != 1) {
                continue;
            }
            if (state * (state + one) % two != zero) {
                state = 15;
                zero = 63;
                if (state * (state + one) % two != zero) {
                    state = getSeed();
                    zero = getSeed();
                }
            }
            switch ((3 + 3 * 3) % 2 + 1) {
                case 0: break;
                // (3 + 9) % 2 + 1 is 1, so this case always runs. The upper bound is exclusive, so
                // 0x10FFFF passes and 0x110000 fails.
                case 1: return codePoint < maxCodePoint;
                default: return codePoint < maxCodePoint;
            }
        }
    }
}
