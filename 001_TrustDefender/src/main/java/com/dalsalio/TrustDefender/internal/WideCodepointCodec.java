/*
 * Maps 0 and the 11-bit code points 128 to 2047 onto 0 to 1920 and back, keeping 0 fixed.
 * compactCodepoint subtracts 127 from nonzero values, expandCodepoint folds any int modulo 1921
 * and adds 127 unless the remainder is 0, and isCompactable admits only the values that pair
 * round-trips, for example 2047 to 1920 to 2047.
 */
package com.dalsalio.TrustDefender.internal;

/**
 * Codec for 11-bit code points
 */
public final class WideCodepointCodec extends CodepointCodec {

  private static final int CODEPOINT_RANGE = 1921;
  private static final int EXPANDED_CODEPOINT_LIMIT = 2048;
  private static final int MAX_COMPACT_CODEPOINT = 127;

  @Override
  public int getCodepointRange() {
    return CODEPOINT_RANGE;
  }

  @Override
  public int compactCodepoint(final int rawCodepoint) {
    if (rawCodepoint == 0) {
      return 0;
    }

    // Any other code point is shifted down by 127.
    int compactedCodepoint = rawCodepoint - MAX_COMPACT_CODEPOINT;
    assert compactedCodepoint > 0 : "A compacted codepoint is always expected to be > 0";
    return compactedCodepoint;
  }

  @Override
  public int expandCodepoint(final int rawCodepoint) {
    // Decode the 11bit codes. (Note, anything > 0 will always decode to >= 128)
    int expandedCodepoint = rawCodepoint % CODEPOINT_RANGE;
    // A remainder of 0, as for 1921 itself, expands to 0 rather than 127.
    if (expandedCodepoint == 0) {
      return 0;
    } else {
      // A negative remainder is shifted up first, so -1 becomes 1920 and expands to 2047.
      if (expandedCodepoint < 0) {
        expandedCodepoint += CODEPOINT_RANGE;
      }
      expandedCodepoint += MAX_COMPACT_CODEPOINT;
    }
    assert expandedCodepoint >= MAX_COMPACT_CODEPOINT : "An expanded 11-bit code point should be greater than "
        + MAX_COMPACT_CODEPOINT;
    return expandedCodepoint;
  }

  @Override
  public boolean isCompactable(final int rawCodepoint) {
    return rawCodepoint >= 0 && (rawCodepoint <= 0
        || rawCodepoint >= (MAX_COMPACT_CODEPOINT + 1)) && rawCodepoint < EXPANDED_CODEPOINT_LIMIT;
  }
}
