/*
 * Maps 0 and code points 128–2047 to indexes 0–1920 and back, with RADIX = 2048 − 127 = 1921; for
 * example, 128 maps to 1 and 2047 maps to 1920.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class DoubleByteCodec extends CodeRangeMapper {
    private static final int OFFSET = 127;
    private static final int MAX_CODE_EXCLUSIVE = 2048;
    private static final int RADIX = MAX_CODE_EXCLUSIVE - OFFSET;

    @Override
    public int getRangeSize() {
        return RADIX;
    }

    @Override
    public int toRelative(int code) {
        if (code == 0) {
            return 0;
        }
        return code - OFFSET;
    }

    @Override
    public int fromRelative(int index) {
        // Any int is wrapped into the range, so −1 gives 1920 and returns 2047, and 1921 gives 0
        // and returns code 0.
        int adjusted = index % RADIX;
        if (adjusted == 0) {
            return 0;
        }
        if (adjusted < 0) {
            adjusted += RADIX;
        }
        return adjusted + OFFSET;
    }

    @Override
    public boolean containsCodePoint(int codePoint) {
        if (codePoint < 0) {
            return false;
        }
        // Values 1–127 belong to the single-byte range; 0 stays here.
        if (codePoint > 0 && codePoint < 128) {
            return false;
        }
        return codePoint < MAX_CODE_EXCLUSIVE;
    }
}
