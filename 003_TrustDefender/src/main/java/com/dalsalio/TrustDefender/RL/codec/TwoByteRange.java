/*
 * Maps 0 and the codes 128 to 2047 to and from the offsets 0 to 1920, and keeps 0 fixed in both
 * directions.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class TwoByteRange extends CodeUnitCodec {
    private static final int SHORT_OFFSET = 127;
    private static final int CODE_LIMIT = 2048;
    private static final int RANGE_SIZE = 1921;

    @Override
    public int getMaxValue() {
        return RANGE_SIZE;
    }

    @Override
    public int decrementMapped(int i) {
        if (i == 0) {
            return 0;
        }
        return i - SHORT_OFFSET;
    }

    @Override
    public int incrementMapped(int i) {
        // Wraps into the offset range before shifting, so 1 gives 128, 1921 gives 0 and -1 gives
        // 1920 + 127 = 2047.
        int modulus = i % RANGE_SIZE;
        if (modulus == 0) {
            return 0;
        }
        if (modulus < 0) {
            modulus += RANGE_SIZE;
        }
        return modulus + SHORT_OFFSET;
    }

    @Override
    public boolean isInRange(int i) {
        return (i >= 0 && (i <= 0 || i >= 0x80)) && i < CODE_LIMIT;
    }
}
