package com.dalsalio.TrustDefender.RL.codepoint;

public final class LongConstants {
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

  public static final long SEVEN_SHL_33 = 7L << 33;
  public static final long MASK_PACKED = 298998443278336L;
}
