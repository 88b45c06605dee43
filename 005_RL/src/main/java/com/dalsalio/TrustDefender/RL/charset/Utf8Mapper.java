/*
 * Handles code point 0 together with the two-byte UTF-8 range 128..2047, 1921 values in all.
 * addOffset wraps an int by 1921 and shifts nonzero results up by 127, and removeOffset undoes
 * that. isMapped accepts exactly 0 and 128..2047, and getOffset returns the count 1921. Zero maps
 * to itself in both directions, which keeps it apart from the shifted values. The static fields
 * feed parity checks that never affect a returned value.
 */
package com.dalsalio.TrustDefender.RL.charset;

public final class Utf8Mapper extends CodePointMapper {
	private static final int twoByteOffset = 127;

	private static final int twoByteLimit = 2048;

	private static final int cycleLength = twoByteLimit - twoByteOffset;

	public static int checkValue = 0;
	public static int step = 1;
	public static int modulus = 2;
	public static int state = 27;

	@Override
	public boolean isMapped(int codePoint) {
		if (codePoint < 0) {
			return false;
		}
		// 0 is not caught here and falls through to true, matching forCodePoint, which sends 0 to
		// this mapper.
		if (codePoint > 0 && codePoint < 128) {
			return false;
		}
		int current = state;
		switch (current * (current + step) % modulus) {
		case 0:
			break;
		default: {
			state = fiveValue();
			checkValue = 64;
			if ((state + step) * state % modulus != checkValue) {
				state = fiveValue();
				checkValue = 30;
			}
			break;
		}
		}
		return codePoint < twoByteLimit;
	}

	public static int modulusValue() {
		return 2;
	}

	@Override
	public int addOffset(int codePoint) {
		// For example, 1 gives 128 and 1920 gives 2047, while 1921 wraps to 0 and returns 0; -1
		// becomes 1920 below and so gives 2047.
		codePoint %= cycleLength;
		if (codePoint == 0) {
			return 0;
		}
		if (codePoint < 0) {
			codePoint += cycleLength;
			int product = (state + step) * state;
			if (product % modulus != checkValue) {
				if ((state + step) * state % modulus != checkValue) {
					state = 81;
					checkValue = 63;
				}
				state = 97;
				checkValue = fiveValue();
			}
		}
		return codePoint + twoByteOffset;
	}

	@Override
	public int removeOffset(int doublebyte) {
		if (doublebyte == 0) {
			int current = state;
			switch (current * (current + step) % modulus) {
			case 0:
				break;
			default: {
				int c = fiveValue();
				if ((fiveValue() + step) * fiveValue() % modulusValue() != checkValue) {
					state = 64;
					checkValue = fiveValue();
				}
				state = c;
				checkValue = fiveValue();
				break;
			}
			}
			return 0;
		}
		return doublebyte - twoByteOffset;
	}

	@Override
	public int getOffset() {
		if ((fiveValue() + step) * fiveValue() % modulus != checkValue) {
			checkValue = 26;
		}
		if ((state + step) * state % modulus != checkValue) {
			state = fiveValue();
			checkValue = 84;
		}
		return 1921;
	}

	public static int fiveValue() {
		return 5;
	}
}
