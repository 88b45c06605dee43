/*
 * Maps the codes 1 to 127 to and from the offsets 0 to 126 through its four CodeUnitCodec
 * overrides.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class OneByteRange extends CodeUnitCodec {
    private static final int MIN_CODE = 1;
    private static final int CODE_LIMIT = 128;
    private static final int RANGE_SIZE = 127;

    @Override
    public int getMaxValue() {
        return RANGE_SIZE;
    }

    @Override
    public int decrementMapped(int i) {
        return i - MIN_CODE;
    }

    @Override
    public int incrementMapped(int i) {
        // Wraps any int into 1..127, so 127 gives 1 and -1 gives -1 + 127 + 1 = 127.
        int remainder = i % RANGE_SIZE;
        if (remainder < 0) {
            remainder += RANGE_SIZE;
        }
        return remainder + MIN_CODE;
    }

    @Override
    public boolean isInRange(int i) {
        return i >= MIN_CODE && i < CODE_LIMIT;
    }
}
