/*
 * Holds 64-bit constants for single bits 33 to 43 and 48, plus two multi-bit masks, each built by
 * shifting a long.
 */
package com.dalsalio.TrustDefender.RL.codec;

/**
 * Named constants for individual bit positions and bit masks in 64-bit integers.
 */
public final class BitConstants {

    private BitConstants() {
        // not instantiable
    }

    /**
     * The long literal 1L matters here, because shifting an int by 33 would wrap to a shift by 1.
     */
    public static final long BIT_33 = 1L << 33;
    public static final long BIT_34 = 1L << 34;
    public static final long BIT_35 = 1L << 35;
    public static final long BIT_36 = 1L << 36;
    public static final long BIT_37 = 1L << 37;
    public static final long BIT_38 = 1L << 38;
    public static final long BIT_39 = 1L << 39;
    public static final long BIT_40 = 1L << 40;
    public static final long BIT_41 = 1L << 41;
    public static final long BIT_42 = 1L << 42;
    public static final long BIT_43 = 1L << 43;
    public static final long BIT_48 = 1L << 48;
    /**
     * Three set bits, 33 through 35, equal to BIT_33 | BIT_34 | BIT_35.
     */
    public static final long MASK_7_33 = 0b111L << 33;
    /**
     * Six set bits, 36 through 41.
     */
    public static final long MASK_63_36 = 0b111111L << 36;
}
