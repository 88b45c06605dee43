/*
 * Maps the 7-bit code points 1 to 127 to a zero-based form and back. compactCodepoint subtracts
 * one, expandCodepoint folds any int modulo 127 and adds one so its result stays between 1 and
 * 127, and isCompactable accepts exactly the inputs that round-trip.
 */
package com.dalsalio.TrustDefender.internal;

/**
 * Codec for 7-bit code points
 */
public final class NarrowCodepointCodec extends CodepointCodec {
  private static final int CODEPOINT_MODULUS = 127;
  private static final int MIN_CODEPOINT = 1;
  private static final int MAX_CODEPOINT = 128;

  @Override
  public int getCodepointRange() {
    return CODEPOINT_MODULUS;
  }

  @Override
  public int compactCodepoint(final int rawCodepoint) {
    return rawCodepoint - MIN_CODEPOINT;
  }

  @Override
  public int expandCodepoint(final int rawCodepoint) {
    // This implements the reverse; it does not bring the value back to zero based.
    int expandedCodepoint = rawCodepoint % CODEPOINT_MODULUS;
    // Java's % keeps the sign of the dividend, so -1 % 127 is -1; adding 127 gives 126, which
    // expands to 127.
    if (expandedCodepoint < 0) {
      expandedCodepoint += CODEPOINT_MODULUS;
    }
    expandedCodepoint += MIN_CODEPOINT;
    assert expandedCodepoint > 0 : "An expanded codepoint is always expected to be > 0";

    return expandedCodepoint;
  }

  @Override
  public boolean isCompactable(final int rawCodepoint) {
    return rawCodepoint >= MIN_CODEPOINT && rawCodepoint < MAX_CODEPOINT;
  }
}
