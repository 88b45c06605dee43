/*
 * Maps 0x0800..0xFFFF to offsets 0..0xF7FF and back; fromLocal wraps any int into the plane, so a
 * shifted offset never leaves it.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Plane for the characters that are between 0x0800 and 0xFFFF.
 */
public final class SurrogateRangePlane
    extends CodePointPlane
{
    private static final int SURROGATE_START = 0x0800;
    
    private static final int BMP_LIMIT = 0x10000;
    
    private static final int SURROGATE_SIZE = BMP_LIMIT - SURROGATE_START;

    /**
     * Helper -- safe modulo.
     */
    private static int positiveModulo(int value, int modulo)
    {
        // Needs modulo > 0. For value -7 and modulo 63488, % gives -7 and the step below makes
        // 63481.
        int result = value % modulo;
        
        if (result < 0)
        {
            result += modulo;
        }
        
        return result;
    }
    
    @Override
    public int getPlaneSize()
    {
        return SURROGATE_SIZE;
    }

    @Override
    public int toLocal(int value)
    {
        // There is no range check here, so values below 0x0800 give negative offsets, which
        // fromLocal still wraps.
        return value - SURROGATE_START;
    }
    
    @Override
    public int fromLocal(int value)
    {
        // 63488 wraps to 0 and gives 0x0800, while 63487 gives 0xFFFF.
        return SURROGATE_START + positiveModulo(value, SURROGATE_SIZE);
    }
    
    @Override
    public boolean contains(int value)
    {
        return ((value >= SURROGATE_START) &&
                (value < BMP_LIMIT)); 
    }
}
