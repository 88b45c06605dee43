/*
 * Maps code points U+10000 to U+10FFFF to indices 0 to 0xFFFFF and back, wrapping any int index
 * into that span.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

/**
 * This range covers the Supplementary Planes.
 */
public final class SupplementaryCodeRange extends CodePointRange {
  private static final int base = 0x10000;
  private static final int limit = 0x110000;
  private static final int size = limit - base;

  @Override public int size() {
    return size;
  }

  @Override public int toIndex(int codePoint) {
    return codePoint - base;
  }

  @Override public int fromIndex(int index) {
    // Floor modulus: keeps the result in [0, size).
    int r = index % size;
    // For example, fromIndex(-1) gives r = -1, which becomes 0xFFFFF, and adding base gives
    // 0x10FFFF.
    return (r < 0 ? r + size : r) + base;
  }

  @Override public boolean contains(int codePoint) {
    return base <= codePoint && codePoint < limit;
  }
}
