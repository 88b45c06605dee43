/*
 * Maps code points 0x10000..0x10FFFF to offsets 0..0xFFFFF and back, and fromLocal wraps any
 * offset so the result stays inside the plane.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Plane for the supplementary characters from 0x10000 to 0x10FFFF.
 */
public final class SupplementaryPlane
    extends CodePointPlane
{
    private static final int SUPPLEMENTARY_START = 0x010000;
    
    private static final int CODE_POINT_LIMIT = 0x110000;
    
    /**
     * 0x110000 - 0x10000 = 0x100000 (1048576) code points.
     */
    private static final int SUPPLEMENTARY_SIZE = CODE_POINT_LIMIT - SUPPLEMENTARY_START;

    @Override
    public int getPlaneSize()
    {
        return SUPPLEMENTARY_SIZE;
    }

    @Override
    public int toLocal(int value)
    {
        return value - SUPPLEMENTARY_START;
    }
    
    @Override
    public int fromLocal(int value)
    {
        // % can be negative in Java: fromLocal(-1) gets -1 here, adding 0x100000 makes 0xFFFFF,
        // and the result is 0x10FFFF.
        int result = value % SUPPLEMENTARY_SIZE;
        
        if (result < 0)
        {
            result += SUPPLEMENTARY_SIZE;
        }
        
        return SUPPLEMENTARY_START + result;
    }
    
    @Override
    public boolean contains(int value)
    {
        return ((value >= SUPPLEMENTARY_START) &&
                (value < CODE_POINT_LIMIT)); 
    }
}
