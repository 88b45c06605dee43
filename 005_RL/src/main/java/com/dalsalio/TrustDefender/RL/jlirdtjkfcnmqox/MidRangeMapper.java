/*
 * Maps code points in 0x800–0xFFFF to offsets from 0x800, and wraps any int offset back into that
 * span, so a shifted value always lands inside it.
 */
package com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox;

public final class MidRangeMapper extends CodePointMapper {
  private static final int RANGE_START = 0x800;
  private static final int RANGE_END = 0x10000;
  private static final int PERIOD = RANGE_END - RANGE_START;

  private static int floorMod(int x, int y) {
    int r = x % y;

    // Java's % keeps the dividend's sign; adding y moves a negative remainder into 0..y-1, so -5 %
    // 63488 = -5 becomes 63483 and next(-5) gives 0xFFFB.
    if ((r != 0) && ((x < 0) != (y < 0))) {
      r += y;
    }

    return r;
  }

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
    return floorMod(code, PERIOD) + RANGE_START;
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
