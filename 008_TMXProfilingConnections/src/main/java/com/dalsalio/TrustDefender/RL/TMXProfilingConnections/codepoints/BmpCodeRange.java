package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

public final class BmpCodeRange extends CodePointRange {
  private static final int base = 0x800;
  private static final int limit = 0x10000;
  private static final int size = limit - base;

  /**
   * Floor modulus.
   * This method returns values from the range [0, m), whereas java's modulus
   * returns values from (-m, m).
   *
   * <p>The result is non-negative for any signed p and positive m.
   *
   * <p>In the limit, {@code floorMod(-1, Integer.MAX_VALUE) = Integer.MAX_VALUE - 1}
   *
   * @param p The argument
   * @param m The divisor, must be positive
   */
  private static int floorMod(int p, int m) {
    int r = p % m;
    return r < 0 ? r + m : r;
  }

  @Override public int size() {
    return size;
  }

  @Override public int toIndex(int codePoint) {
    return codePoint - base;
  }

  @Override public int fromIndex(int index) {
    return floorMod(index, size) + base;
  }

  @Override public boolean contains(int codePoint) {
    return base <= codePoint && codePoint < limit;
  }
}
