/*
 * Converts between absolute code points and a compact local index for the set made of 0 and 128 to
 * 2047. stripBlockOffset turns a code point into its index, and wrapToPlane turns any int back
 * into a code point by reducing it modulo the plane size. isValidCodePoint tells whether a value
 * belongs to the set, and getPlaneSize returns the size 1921 that wrapToPlane also uses. The
 * methods may reassign the shared public static seed, step and expectedRemainder fields, but none
 * of them computes its return value from those fields.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

/*
* Maps code point 0 and the code points 128 to 2047 onto a range of 1921 values
*/
public final class MidPolicy extends BitmaskPolicy {
    // Offset subtracted from mapped code points
    private static final int OFFSET = 127;

    // Limit of code points mapped
    private static final int LIMIT = 0x800;

    // Number of mapped values
    private static final int SIZE = LIMIT - OFFSET;
    /**
     * These fields are shared by all instances. With step 1, (seed + step) * seed multiplies two
     * consecutive integers, so it is even and leaves remainder 0 by 2.
     */
    public static int step = 1;
    public static int expectedRemainder = 0;
    public static int seed = 33;
    public static int divisor = 2;

    @Override
    public int getPlaneSize() {
        // With seed 33 and step 1, both checks below compute 34 * 33 = 1122, which leaves
        // remainder 0, so no field changes while expectedRemainder is 0.
        int currentSeed = MidPolicy.seed;
        int sum = currentSeed + step;
        if ((MidPolicy.seed + step) * MidPolicy.seed % divisor != expectedRemainder) {
            MidPolicy.seed = 19;
            expectedRemainder = getNextValue();
        }
        switch (currentSeed * sum % getDivisor()) {
            case 0:
                break;
            default:
                {
                    MidPolicy.seed = getNextValue();
                    step = 40;
                    break;
                }
        }
        while (true) {
            // (3 + 3 * 3) % 2 + 1 is 1, so the method returns 1921 on the first pass.
            if ((3 + 3 * 3) % 2 + 1 == 1) {
                return SIZE;
            }
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                    if ((3 + 3 * 3) % 2 + 1 == 1) {
                        return SIZE;
                    }
                    break;
                }
            }
        }
    }

    public static int getDivisor() {
        return 2;
    }

    public static int getNextValue() {
        return 42;
    }

    @Override
    public int stripBlockOffset(int length) {
        int nextValue = getNextValue();
        // (42 + step) * 42 is even for any step, so its remainder by 2 is 0 and equals
        // getExpectedRemainder(); the field resets are therefore skipped.
        if ((nextValue + step) * getNextValue() % divisor != getExpectedRemainder()) {
            if ((seed + step) * seed % divisor != expectedRemainder) {
                seed = 78;
                expectedRemainder = 37;
            }
            seed = 33;
            expectedRemainder = 35;
        }
        // Code point 0 maps to index 0 rather than to -127.
        if (length == 0) {
            return 0;
        }
        outer:
        while (true) {
            // This evaluates to 1, so case 1 leaves the switch and the line after it returns.
            switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                return length - OFFSET;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            // Shifts 128 to 2047 down to 1 to 1920; for example, 128 gives 1 and 2047 gives 1920.
            // Any other nonzero input is shifted the same way.
            return length - OFFSET;
        }
    }

    public static int getExpectedRemainder() {
        return 0;
    }

    @Override
    public int wrapToPlane(int x) {
        // Java's % keeps the sign of x, so the result lies from -1920 to 1920; both 1921 and -1921
        // become 0.
        x %= SIZE;
        // A multiple of 1921 maps to code point 0, which matches stripBlockOffset(0) = 0.
        if (x == 0) {
            return 0;
        }
        int capacity;
        if (x < 0) {
            int currentSeed = MidPolicy.seed;
            // With step 1 the product is even, so case 0 is taken and seed is kept.
            switch (currentSeed * (currentSeed + step) % getDivisor()) {
                case 0:
                    break;
                default:
                    {
                        MidPolicy.seed = 39;
                        expectedRemainder = getNextValue();
                        break;
                    }
            }
            if ((MidPolicy.seed + step) * MidPolicy.seed % getDivisor() != expectedRemainder) {
                MidPolicy.seed = 78;
                expectedRemainder = 71;
            }
            retry:
            while (true) {
                // 4 * (4 + 1) % 2 is 0, so this block is skipped and the negative remainder goes
                // straight to the addition below.
                if (4 * (4 + 1) % 2 != 0) {
                    int check = 3 + 3 * 3;
                    inner:
                    while (true) {
                        dispatch:
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                while (true) {
                                    switch (4 * (4 + 1) % 2) {
                                        case 0:
                                            break dispatch;
                                        case 1:
                                            continue inner;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        if (check % 2 + 1 == 1) {
                            break;
                        }
                        continue retry;
                    }
                }
                // For example, x = -1 gives 1920, which the return then maps to 2047.
                capacity = x + SIZE;
                break;
            }
        } else {
            capacity = x;
        }

        // Adds 127 back, so any nonzero result falls in 128 to 2047; for example, 1 gives 128.
        return capacity + OFFSET;
    }

    @Override
    public boolean isValidCodePoint(int x) {
        // Lets through only 0 and values of 128 or more, so negatives and 1 to 127 reach the final
        // return false.
        if (x >= 0 && (x <= 0 || x >= 128)) {
            outer:
            while (true) {
                dispatch:
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            int selector = (3 + 3 * 3) % 2 + 1;
                            int currentSeed = MidPolicy.seed;
                            switch (currentSeed * (currentSeed + step) % getDivisor()) {
                                case 0:
                                    break;
                                default:
                                    {
                                        MidPolicy.seed = getNextValue();
                                        MidPolicy.expectedRemainder = 54;
                                        break;
                                    }
                            }
                            switch (selector) {
                                case 0:
                                    continue outer;
                                case 1:
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                }
                boolean valid;
                // LIMIT 2048 is exclusive, so 2047 is valid and 2048 is not.
                if (x < LIMIT) {
                    valid = true;
                    int expectedValue = (MidPolicy.seed + step) * MidPolicy.seed % divisor;
                    int currentRemainder = MidPolicy.expectedRemainder;
                    check:
                    while (true) {
                        checkDispatch:
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                while (true) {
                                    switch ((3 + 3 * 3) % 2 + 1) {
                                        case 0:
                                            continue check;
                                        case 1:
                                            break checkDispatch;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        // This only adjusts the shared fields, because the return value is already
                        // fixed as true.
                        if (expectedValue != currentRemainder) {
                            MidPolicy.seed = 16;
                            MidPolicy.expectedRemainder = getNextValue();
                        }
                        return valid;
                    }
                }
                valid = false;
                return valid;
            }
        }
        return false;
    }
}
