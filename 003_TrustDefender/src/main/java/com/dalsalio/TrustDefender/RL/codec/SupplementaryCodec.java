/*
 * Maps the supplementary code points, U+10000 to U+10FFFF: incrementMapped wraps any int into 0 to
 * 0xFFFFF and adds 0x10000, decrementMapped subtracts 0x10000, and isInRange accepts 0x10000 up to
 * but not including 0x110000. getMaxValue reports 0x100000 values. Most methods first test the
 * public counter fields and may rewrite them.
 */
package com.dalsalio.TrustDefender.RL.codec;

/**
 * <code>CodeUnitCodec</code> for the supplementary code points (U+10000 to U+10FFFF).
 */
public final class SupplementaryCodec extends CodeUnitCodec {
  private static final int MAX_CODE_POINT = 0x110000;
  private static final int SUPPLEMENTARY_OFFSET = 0x10000;
  /**
   * Count of supplementary code points, 0x110000 minus 0x10000, used as both modulus and maximum.
   */
  private static final int SURROGATE_OFFSET = 0x100000;

  public static int counterA = 81;
  public static int counterB = 0;
  public static int counterC = 1;
  public static int counterD = 2;

  @Override
  public int getMaxValue() {
    if ((SupplementaryCodec.counterA + stateB()) * SupplementaryCodec.counterA % SupplementaryCodec.counterD != stateC()) {
      SupplementaryCodec.counterA = 78;
      SupplementaryCodec.counterB = 26;
    }

    // With counterC 1 and counterD 2, (counterA+1)*counterA is even, so the remainder is zero and
    // matches counterB's starting 0; the branch runs only when those public fields hold other
    // values.
    if ((SupplementaryCodec.counterA + SupplementaryCodec.counterC) * SupplementaryCodec.counterA % SupplementaryCodec.counterD != counterB) {
      SupplementaryCodec.counterA = 92;
      counterB = stateA();
    }
    return SURROGATE_OFFSET;
  }

  @Override
  public boolean isInRange(int mapped) {
    if (mapped < SUPPLEMENTARY_OFFSET) {
      // the second check works on the value from before the first update
      int previous = SupplementaryCodec.counterA;
      if ((SupplementaryCodec.counterA + SupplementaryCodec.counterC) * SupplementaryCodec.counterA % SupplementaryCodec.counterD != counterB) {
        SupplementaryCodec.counterA = stateA();
        counterB = stateA();
      }
      if (previous * (previous + SupplementaryCodec.counterC) % SupplementaryCodec.counterD != 0) {
        SupplementaryCodec.counterA = 94;
        counterB = 69;
      }
      return false;
    }
    return mapped < MAX_CODE_POINT;
  }

  @Override
  public int incrementMapped(int mapped) {
    if (SupplementaryCodec.counterA * (SupplementaryCodec.counterA + SupplementaryCodec.counterC) % SupplementaryCodec.counterD != 0) {
      SupplementaryCodec.counterA = 92;
      counterB = stateA();
    }
    int offset = mapped;

    // Java's % keeps the dividend's sign, so -1 stays -1 and is shifted to 0xFFFFF, ending as
    // U+10FFFF; 0x100000 wraps to 0 and ends as U+10000.
    offset %= SURROGATE_OFFSET;
    if (offset < 0) {
      offset += SURROGATE_OFFSET;
      if ((SupplementaryCodec.counterA + SupplementaryCodec.counterC) * SupplementaryCodec.counterA % SupplementaryCodec.counterD != stateC()) {
        SupplementaryCodec.counterA = 48;
        counterB = 51;
      }
    }
    offset += SUPPLEMENTARY_OFFSET;
    return offset;
  }

  @Override
  public int decrementMapped(int mapped) {
    if (SupplementaryCodec.counterA * (SupplementaryCodec.counterA + SupplementaryCodec.counterC) % SupplementaryCodec.counterD != 0) {
      SupplementaryCodec.counterA = 87;
      counterB = stateA();
    }
    // No bounds check: U+10000 gives 0, U+10FFFF gives 0xFFFFF, and lower input turns negative.
    return mapped - 0x10000;
  }

public static int stateA() {
    return 79;
}

public static int stateB() {
    return 1;
}

public static int stateC() {
    return 0;
}
}
