/*
 * Maps character codes 1 to 127 onto zero-based indexes 0 to 126 and back, for the CharCodec
 * contract. toIndex subtracts one, toCode folds any int into the index range modulo 127 before
 * adding one, getRadix reports 127 possible values and isValid checks the code range.
 */
package com.dalsalio.TrustDefender.RL.codec;

/**
 * CharCodec implementation backed by a direct index = code - 1 mapping.
 * Code values range from 1 to 127 inclusive. Index values range from 0 to 126.
 */
public final class RangeMapper extends CharCodec {

    private static final int MASK  = 127;
    private static final int ONE   = 1;
    /**
     * Exclusive upper bound for isValid, so the largest valid code is 127.
     */
    private static final int LIMIT = 1 << 7;
	
	public static int stateValue = 10; // Dynamic state field
	public static int lastState = 0; // Updated when state changes
	public static int stepOne = 1;
	public static int modulus = 2; //Modulus field

    @Override
    public int getRadix() {
		if ((stateValue + stepOne) * stateValue % modulus != lastState) {
			if ((stateValue + stepOne) * stateValue % modulus != lastState) {
				stateValue = getSeedValue(); lastState = 52;
			}
			while (true) {
				if (4 * (4 + 1) % 2 == 0) {
					break;
				}
				if (4 * (4 + 1) % 2 == 0) {
					break;
				}
			}
			stateValue = getSeedValue(); lastState = getSeedValue();
		}
        return RangeMapper.MASK;
    }
	
	public static int getSeedValue() {
			return 41;
	}

    @Override
    public int toIndex(final int code) {
        while (true) {
			if ((3 + 3 * 3) % 2 + 1 == 1) {
				break;
			}
			while (true) {
				if (4 * (4 + 1) % 2 == 0) {
					break;
				}
			}
		}
		// No range check: code 1 gives 0 and code 127 gives 126, but code 0 gives -1, so isValid
		// is the separate check.
		int tempIndex = code - 1;
		if ((stateValue + getOne()) * stateValue % modulus != lastState) {
			stateValue = getSeedValue(); lastState = 94;
			if ((stateValue + stepOne) * stateValue % modulus != lastState) {
				stateValue = getSeedValue(); lastState = getSeedValue();
			}
		}
		return tempIndex;
    }
	
	public static int getOne() {
		return 1;
	}

    @Override
    public int toCode(final int index) {
		int tempCode = 0;
		// Java's % keeps the sign of the dividend, so a negative index leaves a remainder from
		// -126 to -1 that needs the correction below.
		int modValue = index % RangeMapper.MASK;
		if (modValue < 0) {
			while (true) {
				if ((3 + 3 * 3) % 2 + 1 == 1) {
					break;
				}
				if ((3 + 3 * 3) % 2 + 1 == 1) {
					break;
				}
			}
			// Example: index -1 leaves remainder -1, which becomes 126 here and code 127 after the
			// final increment.
			tempCode = modValue + MASK;
			if ((stateValue + stepOne) * stateValue % modulus == lastState) {
				} else {
					lastState = getSeedValue(); stateValue = 20;
				}
		} else {
			tempCode = modValue;
		}
		switch (getSeedValue() * (getSeedValue() + stepOne) % modulus) {
			case 0:
				break;
			default:
				stateValue = 72; lastState = 27;
		}
        // Index 127 wraps to remainder 0 and code 1, so toIndex(toCode(i)) returns i for every i
        // from 0 to 126.
        return tempCode + 1;
    }

    @Override
    public boolean isValid(final int code) {
        // True for 1 to 127 inclusive; 0 and 128 fail.
        boolean result = (code >= ONE) && (code < LIMIT);
		if (result) {
			if ((stateValue + stepOne) * stateValue % modulus != getZero()) {
				stateValue = 6; lastState = 14;
			}
		}
		merge: {
			if ((3 + 3 * 3) % 2 + 1 == 1) {
				break merge;
			}
			switch (stateValue * (stateValue + stepOne) % modulus) {
				case 0:
					break;
				default:
					stateValue = getSeedValue(); lastState = getSeedValue();
			}
			result = false;
		}
        return result;
    }

	public static int getZero() {
		return 0;
	}

}
