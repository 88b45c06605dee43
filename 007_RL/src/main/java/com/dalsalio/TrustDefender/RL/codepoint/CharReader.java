/*
 * Reads a string one UTF-16 char at a time: hasNext reports whether the cursor is still inside the
 * text, and nextChar returns the char at the cursor as an int from 0 to 65535 and moves the cursor
 * on by one. Callers must check hasNext before each nextChar, because nextChar does no bounds
 * check of its own. The public static seed, step, divisor and expectedRemainder fields are shared
 * by all instances, and hasNext may reassign them. Neither method computes its return value from
 * those fields.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

public final class CharReader {
    // Surrogates ranges
    public static final int HIGH_SURROGATE_START = 0xd800;
    public static final int LOW_SURROGATE_START  = 0xdc00;
    /**
     * Holds the same value as LOW_SURROGATE_START.
     */
    public static final int LOW_SURROGATE_START_ALT  = 0xdc00;
    /**
     * This is an exclusive end, so low surrogates run from 0xdc00 to 0xdfff.
     */
    public static final int LOW_SURROGATE_END    = 0xe000;
    public static int step = 1;
    public static int expectedRemainder = 0;
    public static int seed = 41;
    public static int divisor = 2;

    private final String text;
    /**
     * Fixed at construction, while position counts up from 0 towards it.
     */
    private final int length;
    private int position;

    /**
     * A null argument fails here with a NullPointerException from process.length().
     */
    public CharReader(String process) {
        text = process;
        length = process.length();
    }

    /**
     * Returns the next <code>char</code>.
     *
     * @return the next <code>char</code>
     */
    public int nextChar() {
        // Throws StringIndexOutOfBoundsException once position has reached length, so hasNext must
        // be called first.
        char ch = text.charAt(position);
        while (true) {
            // (3 + 3 * 3) % 2 + 1 is 12 % 2 + 1 = 1, so this test holds and the method returns on
            // the first pass.
            if ((3 + 3 * 3) % 2 + 1 == 1 || 4 * (4 + 1) % 2 == 0) {
                while (true) {
                    // 4 * (4 + 1) % 2 is 20 % 2 = 0, so the inner loop exits at once and the seed
                    // updates below are skipped.
                    if (4 * (4 + 1) % 2 == 0) {
                        break;
                    }
                    int capacity = 3 + 3 * 3;
                    if ((CharReader.seed + CharReader.step) * CharReader.seed % divisor != CharReader.expectedRemainder) {
                        CharReader.seed = CharReader.getNextValue();
                        CharReader.expectedRemainder = 77;
                    }
                    if (capacity % 2 + 1 != 1) {
                        continue;
                    }
                    int currentSeed = CharReader.seed;
                    switch (currentSeed * (currentSeed + CharReader.step) % CharReader.divisor) {
                        case 0:
                            break;
                        default:
                            {
                                CharReader.seed = 96;
                                CharReader.step = CharReader.getNextValue();
                                break;
                            }
                    }
                    break;
                }
                position++;
                // The mask keeps the value in 0 to 65535; for example, 'A' returns 65.
                return ch & 0xffff;
            }
        }
    }

    public static int getNextValue() {
        return 91;
    }

    /**
     * Returns <code>true</code> if there are remaining <code>char</code>s to be read. Returns <code>false</code>
     * otherwise.
     *
     * @return <code>true</code> if there are remaining <code>char</code>s to be read
     */
    public boolean hasNext() {
        boolean result;
        // This holds once every char has been read, and for an empty string it holds on the first
        // call.
        if (position >= length) {
            result = false;
            outer:
            while (true) {
                dispatch:
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        retry:
                        while (true) {
                            int capacity = 3 * 3;
                            inner:
                            while (true) {
                                innerDispatch:
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        while (true) {
                                            switch ((3 + 3 * 3) % 2 + 1) {
                                                case 0:
                                                    continue inner;
                                                case 1:
                                                    break innerDispatch;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                switch ((3 + capacity) % 2 + 1) {
                                    case 0:
                                        continue outer;
                                    case 1:
                                        break dispatch;
                                    default:
                                        continue retry;
                                }
                            }
                        }
                }
                // With seed 41, the product (41 + 1) * 41 = 1722 leaves remainder 0 by 2, which
                // matches expectedRemainder 0, so the fields stay unchanged.
                if ((seed + CharReader.getStep()) * seed % CharReader.getDivisor() != CharReader.expectedRemainder) {
                    seed = CharReader.getNextValue();
                    if ((seed + CharReader.step) * seed % divisor != expectedRemainder) {
                        seed = 20;
                        expectedRemainder = CharReader.getNextValue();
                    }
                    // This is set whatever the inner check decided.
                    expectedRemainder = 98;
                }
                // Returns false whatever the field updates above did.
                return result;
            }
        }
        // Reached only while position is below length.
        result = true;
        return result;
    }

    public static int getStep() {
        return 1;
    }

    public static int getDivisor() {
        return 2;
    }
}
