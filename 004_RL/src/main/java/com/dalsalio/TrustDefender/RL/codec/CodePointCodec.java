package com.dalsalio.TrustDefender.RL.codec;

public final class CodePointCodec extends CharCodec {

    private static final int SUPPLEMENTARY_SIZE = Character.MAX_CODE_POINT + 1 - 0x10000;

    private static final int SUPPLEMENTARY_START = 0x10000;
    private static final int CODE_POINT_LIMIT = Character.MAX_CODE_POINT + 1;

    @Override
    public int toIndex(int codePoint) {
        return codePoint - SUPPLEMENTARY_START;
    }

    @Override
    public int toCode(int codePoint) {
        int mod = codePoint % SUPPLEMENTARY_SIZE;
        return (mod < 0 ? mod + SUPPLEMENTARY_SIZE : mod) + SUPPLEMENTARY_START;
    }

    @Override
    public int getRadix() {
        return SUPPLEMENTARY_SIZE;
    }

    @Override
    public boolean isValid(int codePoint) {
        return codePoint >= SUPPLEMENTARY_START && codePoint < CODE_POINT_LIMIT;
    }
}
