/*
 * Maps code points U+10000 through U+10FFFF to zero-based values and back. Any shifted value is
 * wrapped into that range with a floor modulus, so negative shifts land near the top of the range
 * instead of below it.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * A modular codec for code points above the BMP range
 */
public final class SupplementaryCodePointRange extends CodePointRange {
    private static final int SUPP_BASE = 0x10000;
    private static final int SUPP_LIMIT = 0x110000;

    /**
     * 0x110000 - 0x10000 gives 0x100000 legal values.
     */
    private static final int SUPP_SIZE = SUPP_LIMIT - SUPP_BASE;

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return SUPP_SIZE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int toRelative(final int codePoint) {
        // There is no range check here, so a code point below U+10000 yields a negative relative
        // value.
        return codePoint - SUPP_BASE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int fromRelative(final int transparent) {
        // Java's % keeps the sign of the dividend, so a negative remainder is lifted by SUPP_SIZE:
        // -1 becomes 0xFFFFF, which maps to U+10FFFF.
        final int remainder = transparent % SUPP_SIZE;
        return (remainder<0? remainder + SUPP_SIZE : remainder)  + SUPP_BASE;  // implement floor-mod
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean contains(final int codePoint) {
        return codePoint >= SUPP_BASE && codePoint < SUPP_LIMIT;
    }

}
