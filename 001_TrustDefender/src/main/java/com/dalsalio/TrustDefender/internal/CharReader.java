package com.dalsalio.TrustDefender.internal;

/**
 * Utility to read the chars of a string one at a time.
 */
public final class CharReader {

  public static final int HIGH_SURROGATE_START = 0xd800;
  public static final int LOW_SURROGATE_START = 0xdc00;
  public static final int LOW_SURROGATE_BASE = 0xdc00;
  public static final int SURROGATE_RANGE_END = 0xe000;

  private final String input;
  private final int length;
  private int position;

  public CharReader(final String input) {
    this.input = input;
    this.length = input.length();
    this.position = 0;
  }

  public int readChar() {
    // char is unsigned in java.
    char primaryChar = this.input.charAt(this.position);
    this.position++;
    return primaryChar & 0xFFFF;
  }

  public boolean hasRemaining() {
    return this.position < this.length;
  }

}
