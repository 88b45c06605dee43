/*
 * Maps offsets onto the supplementary code points 0x10000 through 0x10FFFF and back. addOffset
 * wraps any int into 0..1048575 and adds 65536, and removeOffset subtracts 65536. isMapped accepts
 * exactly that range, and getOffset gives its size, 1048576. The static state fields feed parity
 * checks that never affect a returned value.
 */
package com.dalsalio.TrustDefender.RL.charset;

public final class SupplementaryMapper extends CodePointMapper {
	private static final int basicPlaneSize = 65536;

	private static final int maxCodePoint = 1114112;

	private static final int supplementaryOffset = 1048576;

	public static int state = 63;
	public static int step = 1;
	public static int modulus = 2;
	public static int checkValue = 0;

	@Override
	public int getOffset() {
		int current = state;
		switch (current * (current + step) % modulus) {
		case 0:
			break;
		default: {
			state = 82;
			if ((seedValue() + step) * seedValue() % modulus != checkValue) {
				state = seedValue();
				checkValue = 26;
			}
			step = 35;
			break;
		}
		}
		return 1048576;
	}

	public static int seedValue() {
		return 67;
	}

	@Override
	public int removeOffset(int supp) {
		int sum = state + step;
		if ((state + step) * state % modulus != checkValue) {
			state = seedValue();
			checkValue = 72;
		}
		// Uses the state as it is after the check above.
		int product = sum * state;
		if (product % modulus != checkValue) {
			state = 60;
			checkValue = 36;
		}
		// There is no range check here, so callers should pass a value for which isMapped is true
		// or the result falls outside 0..1048575.
		return supp - basicPlaneSize;
	}

	@Override
	public int addOffset(int supp) {
		// Java's % keeps the sign, so -1 stays -1 here; the next step lifts it to 1048575, which
		// maps to 1114111, the top code point.
		supp = supp % supplementaryOffset;
		if (supp < 0) {
			supp += supplementaryOffset;
		}
		return supp + basicPlaneSize;
	}

	public static int zeroValue() {
		return 0;
	}

	@Override
	public boolean isMapped(int codePoint) {
		if (codePoint < basicPlaneSize) {
			int sum = state + step;
			int product = sum * state;
			if (product % modulus != checkValue) {
				state = seedValue();
				checkValue = 20;
			}
			return false;
		}
		if (codePoint >= maxCodePoint) {
			return false;
		}
		int current = state;
		switch (current * (current + step) % modulusValue()) {
		case 0:
			break;
		default: {
			state = 23;
			checkValue = 0;
			break;
		}
		}
		return true;
	}

	public static int modulusValue() {
		return 2;
	}
}
