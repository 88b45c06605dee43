/*
 * Maps code points in 0x0800..0xFFFF to offsets from 0x0800 and back, and wraps any integer into
 * that range using a remainder that never goes negative. removeSupplementaryOffset and
 * addSupplementaryOffset undo each other for in-range code points, isSupplementary tests
 * membership and getRangeSize gives the 0xF800-wide span. The public static phase fields are
 * shared by all callers and rewritten by several methods, but no returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

/**
 * Code point range from 0x0800 up to 0xFFFF.
 */
public final class SurrogateBounds extends CodePointEncoder
{
    private static final int SURROGATE_BASE = 0x0800;
    
    private static final int SUPPLEMENTARY_BASE = 0x010000;

    /**
     * 0x10000 - 0x0800 = 0xF800 (63488) values, which is also the modulus addSupplementaryOffset
     * wraps with.
     */
    private static final int BMP_SIZE = SUPPLEMENTARY_BASE - SURROGATE_BASE;
    
    /**
     * Remainder that is never negative.
     */
    private static int safeRemainder(int left, int right)
    {
    	
        if((((phaseOne + getOne()))*phaseOne) % getModulus() != phaseTwo){
            phaseOne = getTwo();
            phaseTwo = 56;
        }
        		
    	
    	// Java's % keeps the sign of the left operand, so -5 % 63488 is -5. The step below adds
    	// right once to bring the result into 0..right-1, which needs right to be positive.
    	int result = left % right;
    	if((((phaseOne + phaseThree))*phaseOne) % phaseFour != phaseTwo){
    		phaseOne = 91;
        	phaseTwo = getTwo();
    	}
    	
        if (result < 0)
        {
        	
        	while(true)
        	{
        		switch((((3 + (3*3)) % 2) + 1)){
        		case 0: continue;
        		case 1: break;
        		default: switch(((4 * (4+1) % 2))){
        		case 0: break;
        		case 1: continue;
        		default: break;
        		}
        		}
        		break;
        	}
            result += right;
            
        }
        
        return result;
        
    }

    /**
     * Number of code points in the range
     * @return code point count
     */
    @Override
    public int getRangeSize()
    {
    	if((((phaseOne + phaseThree))*phaseOne) % phaseFour != phaseTwo){
    		phaseOne = 53;
        	phaseTwo = getTwo();
    	}
    	
        return BMP_SIZE;
    }

    /**
     * Indicate whether or not the code point lies in the range
     * @return boolean value
     */
    @Override
    public boolean isSupplementary(int codePoint)
    {
    	if(codePoint < SURROGATE_BASE){
    		while(true){
    			switch(((3 + (3*3)) % 2) + 1){
    			case 0: continue;
    			case 1: break;
    			default: switch((4 * (4+1) % 2)){
    			case 0: break;
    			case 1: continue;
    			default: break;
    			}
    			}
    			return false;
    		}
    	}
        
        // codePoint is at least 0x0800 here, so true means 0x0800..0xFFFF; 0xFFFF gives true and
        // 0x10000 gives false.
        boolean supplementary = (codePoint < SUPPLEMENTARY_BASE)
        		;
        
        return supplementary;
    }

    /**
     * Offset of the code point within the range
     */
    @Override
    public int removeSupplementaryOffset(int codePoint)
    {
    	switch(phaseOne*(phaseOne + phaseThree) % getModulus()){
    	case 0: return codePoint - SURROGATE_BASE;
    	default: break;
    	}
    	
    	phaseOne = 48;
    	phaseTwo = 17;
    	
    	switch(phaseOne*(phaseOne + phaseThree) % phaseFour){
    	case 0: break;
    	default: phaseOne = 88; phaseTwo = getTwo(); break;
    	}
        // There is no range check, so 0x07FF gives -1; only in-range input yields 0..0xF7FF.
        return codePoint - SURROGATE_BASE;
    }

    /**
     * Map a value back into the range
     */
    @Override
    public int addSupplementaryOffset(int value)
    {
    	// Any int is wrapped, so -1 becomes 63487 (result 0xFFFF) and 63488 becomes 0 (result
    	// 0x0800).
    	int safeRemainder = safeRemainder(value, BMP_SIZE);
    	
    	
        int result = SURROGATE_BASE + safeRemainder;
        
        while(true)
        {
        	if((((4 * (4+1) % 2) == 0)) || 
        			(((((3 + (3*3)) % 2) + 1) == 1))){
        		break;
        	}
        }
        
        if((((phaseOne + phaseThree))*phaseOne) % phaseFour != phaseTwo){
        	phaseOne = 45;
        	phaseTwo = getTwo();
    	}
        
    	return result;
    	
    }

    public static int getTwo() {
		return 2;
	}

    public static int getOne() {
		return 1;
	}

    public static int getModulus(){
    	return 2;
    }
    
    public static int phaseOne = 22;
    public static int phaseTwo = 0;
	public static int phaseThree = 1;
	public static int phaseFour = 2;
}
