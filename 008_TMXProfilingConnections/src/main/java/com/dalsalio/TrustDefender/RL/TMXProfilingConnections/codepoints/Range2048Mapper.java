/*
 * Maps code point 0 to index 0 and code points 128 to 2047 to indexes 1 to 1920, with no shared
 * state.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

public final class Range2048Mapper extends CodePointRange {
    private static final int ASCII_SIZE = 0x7f;
    private static final int PRIME = 1921;
    private static final int LIMIT = 0x800;

    @Override
    public int size() {
        return PRIME;
    }

    @Override
    public int toIndex(final int codepoint) {
        return codepoint == 0 ? 0 : codepoint - ASCII_SIZE;
    }

    @Override
    public int fromIndex(final int index) {
        final int result = index % PRIME;
        // A remainder of 0 always means code point 0, so index 1921 gives 0, 1922 gives 128, and
        // -1 gives 2047.
        return result == 0 ? 0 : (result < 0 ? result + PRIME : result) + ASCII_SIZE;
    }

    @Override
    public boolean contains(final int codepoint) {
        return ((codepoint >= 0) && (codepoint <= 0 || codepoint >= 0x80) && codepoint < LIMIT);
    }

}
