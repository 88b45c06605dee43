/*
 * Maps ints onto 0 plus the 1920 values 128 through 2047, a cycle of 1921: next wraps an input and
 * shifts it up by 127 while keeping remainder 0 as 0, previous subtracts 127 except for 0, and
 * isValid accepts exactly the outputs of next.
 */
package com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox;

/**
 * Rotates codepoints into the range [128, 2047].
 * The special 0 value stays 0.
 */
public final class Mapper1921 extends CodePointMapper {

    private static final int SHIFT = 127;
    private static final int ESCAPE_BASE = 2048;
    private static final int CYCLE = ESCAPE_BASE - SHIFT;

    @Override
    public int getPeriod() {
        return CYCLE;
    }

    @Override
    public int previous(final int input) {
        if (input == 0) {
            return 0;
        }
        return input - SHIFT;
    }

    @Override
    public int next(final int input) {
        // Examples: next(1) is 128, next(1920) is 2047, next(1921) is 0 and next(-1) becomes 1920
        // and then 2047; any multiple of 1921, negative or not, returns 0 before the sign
        // adjustment.
        int moduloResult = input % CYCLE;
        if (moduloResult == 0) {
            return 0;
        }
        if (moduloResult < 0) {
            moduloResult += CYCLE;
        }
        return moduloResult + SHIFT;
    }

    @Override
    public boolean isValid(final int input) {
        return input >= 0 && (input <= 0 || input >= 128) && input < ESCAPE_BASE;
    }

}
