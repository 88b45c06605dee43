/*
 * Maps code points 1 to 127 onto indexes 0 to 126 and back, with no shared state.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

public final class Range128Mapper extends CodePointRange {
    private static final int MIN = 1;
    private static final int MAX_EXCLUSIVE = 0x80;
    private static final int SIZE = 127;

    @Override
    public int size() {
        return SIZE;
    }

    @Override
    public int toIndex(final int codepoint) {
        return codepoint - 1;
    }

    @Override
    public int fromIndex(final int index) {
        // A negative remainder is raised by 127 before adding 1, so index 127 returns code point 1
        // and -1 returns 127.
        final int result = index % SIZE;
        return (result < 0 ? result + SIZE : result) + 1;
    }

    @Override
    public boolean contains(final int codepoint) {
        return codepoint >= MIN && codepoint < MAX_EXCLUSIVE;
    }

}
