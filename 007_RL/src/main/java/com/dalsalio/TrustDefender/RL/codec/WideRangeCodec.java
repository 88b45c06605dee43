/*
 * Gives the same mapping as the 1921-value codec over code 0 and codes 128 to 2047, exposed
 * through the offset methods of its encoder base class. Its public static fields are shared by
 * every instance and rewritten by the checks inside the methods, but no returned value depends on
 * them.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class WideRangeCodec extends CodePointEncoder {
    private static final int BYTE_OFFSET = 127;

    private static final int MAX_CODE = 2048;

    private static final int MODULUS = MAX_CODE - BYTE_OFFSET;

    public static int codeSeed = 18;

    public static int codeTarget = 0;

    public static int codeStep = 1;

    public static int codeModulus = 2;

    public static int zeroValue() {
        return 0;
    }

    public static int seedValue() {
        return 68;
    }

    public static int unitStep() {
        return 1;
    }

    @Override
    public int getRangeSize() {
        if (((codeSeed * (codeSeed + codeStep)) % codeModulus) != codeTarget) {
            codeSeed = seedValue() - 52;
            codeTarget = 69;
        }
        while (true) {
            // 4 * 5 is 20, which is even, so case 0 is taken on the first pass and the loop
            // returns 1921.
            switch ((4 * (4 + unitStep())) % 2) {
                case 0:
                    if (((codeSeed * (codeSeed + unitStep())) % codeModulus) != codeTarget) {
                        codeSeed = seedValue();
                        codeTarget = 87;
                    }
                    return MODULUS;
                case 1:
                    continue;
            }
        }
    }

    @Override
    public int removeSupplementaryOffset(int relativeValue) {
        // Zero stays zero; any other value drops by 127, so 128 gives 1 and 2047 gives 1920.
        if (relativeValue == zeroValue()) {
            return zeroValue();
        }
        return relativeValue - BYTE_OFFSET;
    }

    @Override
    public int addSupplementaryOffset(int code) {
        // The remainder keeps the sign of code, so 1921 gives 0 and returns 0, while -1 stays -1
        // and is lifted below.
        code = code % MODULUS;
        if (code == zeroValue()) {
            return zeroValue();
        }
        if (((codeSeed * (codeSeed + codeStep)) % codeModulus) != codeTarget) {
            codeSeed = 99;
            codeTarget = 80;
        }
        if (code < zeroValue()) {
            // -1 becomes 1920 here, which returns 2047.
            code += MODULUS;
            if (((codeSeed * (codeSeed + codeStep)) % codeModulus) != codeTarget) {
                codeSeed = 79;
                codeTarget = seedValue();
            }
        }
        return code + BYTE_OFFSET;
    }

    @Override
    public boolean isSupplementary(int code) {
        if (((codeSeed * (codeSeed + codeStep)) % codeModulus) != codeTarget) {
            codeSeed = seedValue();
            codeTarget = 88;
        }
        if (code < zeroValue()) {
            return false;
        }
        if (code > zeroValue()) {
            if (((seedValue() * (seedValue() + codeStep)) % codeModulus) != codeTarget) {
                codeSeed = seedValue();
                codeTarget = seedValue();
            }
            // Codes 1 to 127 are rejected, while 0 and 128 to 2047 are accepted.
            if (code < 128) {
                return false;
            }
        }
        return code < MAX_CODE;
    }
}
