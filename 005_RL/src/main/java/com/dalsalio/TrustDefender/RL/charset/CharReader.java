/*
 * Walks a string one UTF-16 unit at a time: hasMore reports whether the cursor is still before the
 * end, and readChar returns the unit there and advances. Callers should check hasMore before each
 * readChar, since reading past the end makes charAt throw. The static fields feed arithmetic
 * checks that never affect what either method returns.
 */
package com.dalsalio.TrustDefender.RL.charset;

public final class CharReader {
	private final String text;
	private final int length;
	private int position;

	/**
	 * These are the UTF-16 surrogate bounds: high surrogates start at 0xD800, low ones at 0xDC00,
	 * and both end below 0xE000.
	 */
	public static final int highSurrogateStart = 55296;

	public static final int lowSurrogateBase = 56320;

	public static final int lowSurrogateStart = 56320;

	public static final int surrogateLimit = 57344;

	public static int state = 51;
	public static int step = 1;
	public static int modulus = 2;
	public static int checkValue = 0;

	public CharReader(String t) {
		text = t;
		length = t.length();
	}

	public int readChar() {
		char a = text.charAt(position);
		int b = position + 1;
		int current = state;
		// n*(n+1) is always even, so while step is 1 and modulus is 2 this is 0 and the default
		// branch is skipped.
		switch (current * (current + step) % modulus) {
		case 0:
			break;
		default: {
			if ((state + oneValue()) * state % modulus != checkValue) {
				state = 32;
				checkValue = 33;
			}
			state = seedValue();
			step = seedValue();
			break;
		}
		}
		position = b;
		return a & 0xFFFF;
	}

	public static int seedValue() {
		return 63;
	}

	public static int oneValue() {
		return 1;
	}

	public boolean hasMore() {
		int p = position;
		int n = length;
		if ((seedValue() + step) * seedValue() % modulus != checkValue) {
			state = 37;
			checkValue = 96;
		}
		boolean more;
		if (p < n) {
			more = true;
			if ((state + step) * state % modulus != zeroValue()) {
				state = 17;
				checkValue = 64;
			}
		} else {
			more = false;
		}
		return more;
	}

	public static int zeroValue() {
		return 0;
	}
}
