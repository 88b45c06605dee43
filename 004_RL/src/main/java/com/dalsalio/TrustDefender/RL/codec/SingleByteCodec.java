/*
 * Maps code points 1–127 to indexes 0–126 and back with RADIX 127; fromRelative wraps any int, so
 * 127 returns 1 and −1 returns 127.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class SingleByteCodec extends CodeRangeMapper {
    private static final int MIN_CODE = 1;
    private static final int MAX_CODE_EXCLUSIVE = 128;
    private static final int RADIX = MAX_CODE_EXCLUSIVE - MIN_CODE;

    @Override
    public int getRangeSize() {
        return RADIX;
    }

    @Override
    public int toRelative(int code) {
        // There is no range check here, so a code of 0 yields −1.
        return code - MIN_CODE;
    }

    @Override
    public int fromRelative(int index) {
        int adjusted = index % RADIX;
        if (adjusted < 0) {
            adjusted += RADIX;
        }
        return adjusted + MIN_CODE;
    }

    @Override
    public boolean containsCodePoint(int codePoint) {
        return codePoint >= MIN_CODE && codePoint < MAX_CODE_EXCLUSIVE;
    }
}
