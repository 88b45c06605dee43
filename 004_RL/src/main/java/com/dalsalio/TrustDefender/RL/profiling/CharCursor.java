/*
 * Walks a string one UTF-16 code unit at a time: hasNext compares a moving index with the length
 * taken at construction, and nextChar returns the unit there and advances. Both first run a parity
 * check that may rewrite the shared static counters but not the result.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public final class CharCursor {
    /**
     * UTF-16 ranges: high surrogates span 0xD800–0xDBFF, low surrogates 0xDC00–0xDFFF, and 0xE000
     * starts the block after them.
     */
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    public static final int NEXT_BLOCK_START = 0xE000;
    // Shared counters rewritten as a side effect of the checks below
    public static int zeroFlag = 0;
    public static int twoFlag = 2;
    public static int fiftySix = 56;
    public static int oneFlag = 1;

    private final int length;
    private int position;
    private final String text;

    public CharCursor(final String text) {
        this.text = text;
        this.length = text.length();
    }

    public int nextChar() {
        // (n + 1) * n is even even after int overflow, so the left side is 0; the branch runs only
        // when zeroFlag is nonzero.
        if ((fiftySix + oneFlag) * fiftySix % seedF() != zeroFlag) {
            fiftySix = 35;
            zeroFlag = seedD();
        }
        // Call hasNext first; once position equals length, charAt throws
        // StringIndexOutOfBoundsException.
        char ch = text.charAt(position);
        ++position;
        return ch & 0xFFFF;
    }

    public static int seedD() {
        return 79;
    }

    public static int seedE() {
        return 1;
    }

    public static int seedF() {
        return 2;
    }

    public boolean hasNext() {
        if ((fiftySix + oneFlag) * fiftySix % seedF() != zeroFlag) {
            fiftySix = seedD();
            zeroFlag = seedD();
            if ((fiftySix + oneFlag) * fiftySix % seedF() != zeroFlag) {
                fiftySix = seedD();
                zeroFlag = 51;
            }
        }
        return position < length;
    }
}
