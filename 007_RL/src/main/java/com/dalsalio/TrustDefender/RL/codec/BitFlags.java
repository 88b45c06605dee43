/*
 * Defines long masks with single bits 33 through 43 and bit 48 set, plus two unions of them for
 * testing several bits at once.
 */
package com.dalsalio.TrustDefender.RL.codec;

/**
 * Bit mask constants: single bits and combinations of them.
 */
public final class BitFlags {
    /**
     * The L suffix makes the shift 64-bit; an int shifted by 33 would use only the low five bits
     * of the count and give 1 << 1.
     */
    public static final long BIT_33 = 0x00000001L << 33;
    public static final long BIT_34 = 0x00000001L << 34;
    public static final long BIT_35 = 0x00000001L << 35;
    public static final long BIT_36 = 0x00000001L << 36;
    public static final long BIT_37 = 0x00000001L << 37;
    public static final long BIT_38 = 0x00000001L << 38;
    public static final long BIT_39 = 0x00000001L << 39;
    public static final long BIT_40 = 0x00000001L << 40;
    public static final long BIT_41 = 0x00000001L << 41;
    public static final long BIT_42 = 0x00000001L << 42;
    public static final long BIT_43 = 0x00000001L << 43;

    public static final long BIT_48 = 0x00000001L << 48;

    /**
     * Equals 0x0000000E00000000L.
     */
    public static final long BITS_33_TO_35 = BIT_33 | BIT_34 | BIT_35;

    /**
     * Covers bits 36 to 43 and 48, leaving 44 to 47 clear: 0x00010FF000000000L.
     */
    public static final long FLAG_WIDE = BIT_48 | BIT_43 | BIT_42 | BIT_41 | BIT_40 | BIT_39 | BIT_38 | BIT_37 | BIT_36;
}
