/*
 * Maps supplementary Unicode codepoints (0x10000 up to 0x10FFFF) to zero-based offsets and back.
 * getBlockSize gives the size of the offset range, and isValid checks the input range. Every
 * method also reads and may overwrite the shared public static stateA and stateB, but none of
 * these updates changes a returned value. Each guard compares (stateA + 1) * stateA % 2 with
 * stateB. The product of two consecutive ints is even, so the left side is 0 and a guard fires
 * exactly when stateB is nonzero.
 */
package com.dalsalio.TrustDefender.RL.profiling;

/**
 * Codec for supplementary codepoints. A codepoint is encoded as its offset from the first supplementary codepoint.
 */
public final class CodepointCodec extends Codec {
    /**
     * There are 0x100000 offsets, one for each codepoint from 0x10000 through 0x10FFFF; decode
     * also uses this as its wrap modulus.
     */
    private final static int SUPPLEMENTARY_SIZE = 0x100000;
    private final static int BMP_LIMIT = Character.MIN_SUPPLEMENTARY_CODE_POINT;
    /**
     * One past the largest codepoint: isValid excludes this bound.
     */
    private final static int MAX_CODEPOINT_EXCLUSIVE = 0x110000;
    public static int stateA = 69;
    public static int stateB = 0, ONE = 1, TWO = 2;
    @Override
    public int getBlockSize() {
        while (true) {
            if ((3 + 3 * 3) % 2 + 1 == 1) break;
            if ((3 + 3 * 3) % 2 + 1 != 1) continue;
            if ((CodepointCodec.stateA + CodepointCodec.ONE) * CodepointCodec.stateA % CodepointCodec.TWO != CodepointCodec.stateB) {
                CodepointCodec.stateA = 79;
                CodepointCodec.stateB = 74;
            }
            break;
        }
        if ((CodepointCodec.stateA + CodepointCodec.ONE) * CodepointCodec.stateA % CodepointCodec.stateValueTwo() != CodepointCodec.stateB) {
            CodepointCodec.stateA = 26;
            CodepointCodec.stateB = 8;
        }
        while (true) {
            if (4 * (4 + 1) % 2 == 0) break;
            if (4 * (4 + 1) % 2 != 0) continue;
            break;
        }
        return SUPPLEMENTARY_SIZE;
}

    public static int stateValueTwo() {
        return 2;
    }

    @Override
    public int encode(int value) {
        // stateValueThree is 50 and 51 * 50 is even, so this guard is skipped.
        if ((CodepointCodec.stateValueThree() + CodepointCodec.ONE) * CodepointCodec.stateValueThree() % CodepointCodec.stateValueTwo() != CodepointCodec.zero()) {
            CodepointCodec.stateA = 85;
            CodepointCodec.stateB = 3;
        }
        while (true) {
            // (3 + 3 * 3) % 2 + 1 is 1, so the first pass returns; for example, 0x1F600 encodes to
            // 0xF600. There is no range check here: inputs below 0x10000 give negative offsets, so
            // callers should check isValid first.
            if ((3 + 3 * 3) % 2 + 1 == 1) return value - BMP_LIMIT;
            if ((3 + 3 * 3) % 2 + 1 == 1) {
                if (4 * (4 + 1) % 2 == 0) {
                    if ((CodepointCodec.stateA + CodepointCodec.ONE) * CodepointCodec.stateA % CodepointCodec.TWO != CodepointCodec.stateB) {
                        CodepointCodec.stateA = CodepointCodec.stateValueThree();
                        CodepointCodec.stateB = 83;
                    }
                    return value - BMP_LIMIT;
                }
            }
        }
}

    public static int stateValueThree() {
        return 50;
    }

    public static int zero() {
        return 0;}

    @Override
    public int decode(int value) {
        while (true) {
            if (4 * (4 + 1) % 2 == 0) break;
            if (4 * (4 + 1) % 2 != 0) continue;
            break;
        }
        if ((CodepointCodec.stateA + CodepointCodec.ONE) * CodepointCodec.stateA % CodepointCodec.TWO != CodepointCodec.stateB) {
            CodepointCodec.stateA = CodepointCodec.stateValueThree();
            CodepointCodec.stateB = 16;
        }
        // The double modulo folds any int, negatives included, into 0..0xFFFFF before shifting it
        // up: -1 becomes 0xFFFFF, then 0x10FFFF.
        return (value % SUPPLEMENTARY_SIZE + SUPPLEMENTARY_SIZE) % SUPPLEMENTARY_SIZE + BMP_LIMIT;
    }

    /**
     * Checks whether a value is a supplementary codepoint.
     *
     * @param value codepoint to check
     * @return true if the value lies in the supplementary range
     */
    @Override
    public boolean isValid(int value) {
        boolean result = false;
        if (value >= BMP_LIMIT) {
            if (value < MAX_CODEPOINT_EXCLUSIVE) {
                result = true;
                if ((CodepointCodec.stateA + CodepointCodec.ONE) * CodepointCodec.stateA % CodepointCodec.TWO != CodepointCodec.stateB) {
                    CodepointCodec.stateA = CodepointCodec.stateValueThree();
                    CodepointCodec.stateB = CodepointCodec.stateValueThree();
                }
            }
        }
        return result;
    }
}
