/*
 * Uses the same offset-and-wrap scheme as the mid-range mapper, over 0x10000–0x10FFFF with a
 * period of 0x100000.
 */
package com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox;

public final class SupplementaryMapper extends CodePointMapper {
  private static final int RANGE_START = 0x10000;
  private static final int RANGE_END = 0x110000;
  private static final int PERIOD = RANGE_END - RANGE_START;

  @Override
  public int getPeriod() {
    return PERIOD;
  }

  @Override
  public int previous(int code) {
    return code - RANGE_START;
  }

  @Override
  public int next(int code) {
    int r = code % PERIOD;
    // A negative remainder is raised by one period, so next(-1) gives 0xFFFFF + 0x10000 =
    // 0x10FFFF.
    if (r < 0) {
      r += PERIOD;
    }
    return r + RANGE_START;
  }

  @Override
  public boolean isValid(int code) {
    if (code < RANGE_START) {
      return false;
    } else if (code < RANGE_END) {
      return true;
    } else {
      return false;
    }
  }
}
