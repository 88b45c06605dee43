package com.dalsalio.TrustDefender.internal;

/**
 * A band of code points that a codec packs into a compact range and back.
 */
public abstract class CodepointCodec {

  public abstract int getCodepointRange();

  public abstract int compactCodepoint(int rawCodepoint);

  public abstract int expandCodepoint(int rawCodepoint);

  public abstract boolean isCompactable(int rawCodepoint);
}
