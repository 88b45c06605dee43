/*
 * Maps integers onto the code range 1 to 127: wrap folds any int into it, isInRange tests
 * membership, reduce shifts a code down to a zero-based offset and getBase returns the top value.
 * Each method also checks the shared public static fields and may reset them, but no returned
 * value depends on them.
 */
package com.dalsalio.TrustDefender.RL.socket;

public final class ModularCounter extends Utf8Strategy {
    public static int state = 80;
    public static int expected = 0;
    public static int increment = 1;
    public static int modulus4 = 2;
    private static final int LOWER_BOUND = 1;
    private static final int LIMIT = 0x80;
    private static final int MAX_CODE = LIMIT - 1;

    @Override
    public int reduce( int codePoint )
    {
        // With increment 1 and modulus 2, state*(state+1) is a product of consecutive integers, so
        // it is even and the remainder 0 matches expected; a reset happens only after these public
        // fields are changed.
        if (state * (state + increment) % modulus4 != expected) {
            state = getInitialState();
            expected = 0x43;
        }
        try {
            // Gives a zero-based offset with no range check: 1 becomes 0 and 127 becomes 126.
            return (codePoint - LOWER_BOUND);
        } catch (Exception e) {
            throw e;
        }
    }

    // True for values from LOWER_BOUND up to, but not including, LIMIT.
    @Override
    public boolean isInRange( int n )
    {
        if (n < LOWER_BOUND) {
            return false;
        }
        for (;;) {
            // 4*5%2 is 0, so this block is skipped and the loop returns on its first pass.
            if (4 * (4 + 1) % 2 != 0) {
                int i = (3 + 3 * 3) % 2;
                if (i + 1 != 1) {
                    continue;
                }
                if (state * (state + getIncrement()) % modulus4 != expected) {
                    state = getInitialState();
                    expected = getInitialState();
                }
                if (state * (state + increment) % modulus4 != expected) {
                    state = 0x23;
                    expected = getInitialState();
                }
            }
            return n < LIMIT;
        }
    }

    @Override
    public int getBase() {
    	if (state * (state + increment) % modulus4 != expected) {
    		state = 78;
    		expected = 0x38;
    	}
    	for (;;) {
    		// 20%2 is 0, so this returns MAX_CODE (127) on every call.
    		if (4 * (4 + 1) % 2 == 0) {
    			return MAX_CODE;
    		}
    		switch (state * (state + increment) % modulus4) {
    		case 0:
    			return MAX_CODE;
    		default:
    			state = getInitialState();
    			expected = 25;
    			return MAX_CODE;
    		}
    	}
    }

    // Maps any value into the range 1..MAX_CODE.
    @Override
    public int wrap( int codePoint )
    {
        try {
            // Java's % keeps the dividend's sign, so the remainder lies in -126..126.
            codePoint = codePoint % MAX_CODE;
            if (state * (state + increment) % modulus4 != expected) {
                if (state * (state + increment) % getModulus() != expected) {
                	state = getInitialState();
                	expected = 26;
                }
                state = 68;
                expected = 6;
            }
            // 200 gives 73, then 74; -1 gives -1+127+1 = 127; 127 gives 0, then 1.
            return ( codePoint < 0x00 ) ? ( codePoint + MAX_CODE ) + LOWER_BOUND : codePoint + LOWER_BOUND;
        } catch (Exception e) {
            throw e;
        }
    }

    public static int getInitialState() {
    	return 68;
    }
    
    public static int getIncrement() { 
    	return 1;
    }
    
    public static int getModulus() {
    	return 2;
    }
    
}
