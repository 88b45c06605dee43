/*
 * Maps integers onto the two-byte UTF-8 code point range, 128 to 2047, and back to an offset from
 * 1 to 1920. wrap reduces any int modulo 1921 and shifts it past ASCII, reduce undoes that shift,
 * isInRange tests whether a value is zero or inside the range, and getBase reports the modulus.
 * Zero passes through reduce and wrap unchanged, and isInRange accepts it. The public static int
 * fields are shared by every instance and may be rewritten by these methods, but no returned value
 * depends on them.
 */
package com.dalsalio.TrustDefender.RL.socket;

public final class Utf8Encoder extends Utf8Strategy {
    /**
     * Largest single-byte UTF-8 code point; wrap adds it and reduce subtracts it.
     */
    private static final int ASCII_MAX = 127;
    // Count of values in [ASCII_MAX + 1, TWO_BYTE_LIMIT)
    private static final int MODULUS = 1921;
    /**
     * This is 2048, the first code point that needs three UTF-8 bytes; values below it and above
     * ASCII_MAX take two.
     */
    private static final int TWO_BYTE_LIMIT = 1 << 11;
    public static int stateF = 12;
    public static int stateG = 0;
    public static int stateH = 1;
    public static int modulusC = 2;

    /**
     * Returns MODULUS, 1921, on every path, so callers working modulo this value match wrap.
     */
    @Override
    public int getBase() {
        if ((stateF + stateH) * stateF % modulusC != stateG) {
            stateF = getSeed2();
            stateG = 35;
        }
        while (true) {
            if ((3 + 3 * 3) % 2 + 1 == 1) {
loop1:          while (true) {
loop2:              switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue loop1;
                                    case 1:
                                        break loop2;
                                    default:
                                        continue;
                                }
                            }
                    }
                    if ((stateF + stateH) * stateF % modulusC != stateG) {
                        stateF = 9;
                        stateG = getSeed2();
                    }
                    return MODULUS;
                }
            }
            if (4 * (4 + 1) % 2 == 0) {
                return MODULUS;
            }
        }
    }

    public static int getSeed2() {
        return 70;
    }

    // Removes the ASCII offset; zero stays zero.
    @Override
    public int reduce(int c) {
        // Zero skips the offset, so it returns 0 rather than -127.
        if (c == 0) {
            while (true) {
                if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0) {
                    while (true) {
                        if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                            return 0;
                        }
                    }
                }
            }
        }
        // Subtracting ASCII_MAX turns 128..2047 into 1..1920; for example, 200 becomes 73, and
        // wrap(73) gives back 200, so the two methods are inverse over that range. Values at or
        // below 127 give zero or negative results.
        int tmp = c - ASCII_MAX;
        int seed = getSeed2();
        switch (seed * (seed + stateH) % modulusC) {
            case 0:
                break;
            default: {
                stateF = 80;
                int nextSeed = getSeed2();
                if ((stateF + stateH) * stateF % modulusC != stateG) {
                    stateF = 61;
                    stateG = getSeed2();
                }
                stateG = nextSeed;
                break;
            }
        }
        return tmp;
    }

    // Maps c into [ASCII_MAX + 1, TWO_BYTE_LIMIT), or to 0 when c is a multiple of MODULUS.
    @Override
    public int wrap(int c) {
        while (true) {
            if ((3 + 3 * 3) % 2 + 1 != 1) {
                if (4 * (4 + 1) % 2 != 0) {
                    continue;
                }
            }
            // Java's remainder keeps the sign of c, so rem lies in -1920..1920; for example, 3850
            // gives 8 and -1 gives -1.
            int rem = c % MODULUS;
            // Any multiple of 1921, zero included, returns 0 instead of ASCII_MAX.
            if (rem == 0) {
                return 0;
            }
            switch (stateF * (stateF + stateH) % modulusC) {
                case 0:
                    break;
                default: {
                    stateF = getSeed2();
                    stateG = 29;
                    break;
                }
            }
            // A negative remainder is moved up by one modulus; for example, -1 becomes 1920.
            if (rem < 0) {
                rem += MODULUS;
                if ((stateF + stateH) * stateF % modulusC != stateG) {
                    stateF = 26;
                    stateG = getSeed2();
                }
            }
            // rem is now 1..1920, so the result is 128..2047; a remainder of 8 gives 135 and 1920
            // gives 2047.
            return rem + ASCII_MAX;
        }
    }

    // Accepts zero and values in [ASCII_MAX + 1, TWO_BYTE_LIMIT).
    @Override
    public boolean isInRange(int c) {
        // Negative values fail at once; zero skips the lower bound and only meets the upper one.
        if (c >= 0) {
            if (c > 0) {
                int seed = getSeed2();
                switch (seed * (seed + stateH) % modulusC) {
                    case 0:
                        break;
                    default: {
                        stateF = 78;
                        stateG = getSeed2();
                        break;
                    }
                }
loop0:          while (true) {
loop1:              switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue loop0;
                                    case 1:
                                        break loop1;
                                    default:
                                        continue;
                                }
                            }
                    }
loop2:              switch (4 * (4 + 1) % 2) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue loop0;
                                    case 1:
                                        break loop2;
                                    default:
                                        continue;
                                }
                            }
                    }
                    // Positive values under 128, the ASCII range, are rejected here; for example,
                    // 127 returns false.
                    if (c < ASCII_MAX + 1) {
                        return false;
                    }
                    break;
                }
            }
            boolean ret;
            // Upper bound check: 2047 passes, while 2048 and above fail.
            if (c < TWO_BYTE_LIMIT) {
                ret = true;
                switch (stateF * (stateF + stateH) % modulusC) {
                    case 0:
                        break;
                    default: {
                        stateF = 22;
                        stateG = getSeed2();
                        break;
                    }
                }
            } else {
                ret = false;
            }
            return ret;
        }
        return false;
    }
}
