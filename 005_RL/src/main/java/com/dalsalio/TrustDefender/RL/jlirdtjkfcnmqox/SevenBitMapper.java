/*
 * Wraps any int into the 127 values 1 through 127: next maps into the range, previous subtracts 1
 * as its inverse, isValid tests membership and getPeriod returns 127.
 */
package com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox;

/**
 * Rotates codepoints into the range [1, 127].
 */
public final class SevenBitMapper extends CodePointMapper {

    private static final int MIN_VALUE = 1;
    private static final int LIMIT = 128;
    private static final int RANGE = LIMIT - MIN_VALUE;

    @Override
    public int getPeriod() {
        return RANGE;
    }

    @Override
    public int previous(final int input) {
        return input - MIN_VALUE;
    }

    @Override
    public int next(final int input) {
        // % keeps the dividend's sign, so -1 becomes 126 and maps to 127, while 126 maps to 127
        // and 127 wraps to 1.
        int moduloResult = input % RANGE;
        if (moduloResult < 0) {
            moduloResult += RANGE;
        }
        return moduloResult + MIN_VALUE;
    }

    @Override
    public boolean isValid(final int input) {
        return input >= MIN_VALUE && input < LIMIT;
    }

}
