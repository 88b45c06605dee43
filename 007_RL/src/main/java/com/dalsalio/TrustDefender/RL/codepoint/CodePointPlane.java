package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Classes implement decoding for a defined plane of contiguous code points.
 */
public abstract class CodePointPlane
{
    public final static CodePointPlane ZERO_PLANE = new ZeroPlane();
    
    public final static CodePointPlane LOW_PLANE = new LowSurrogatePlane();
    
    public final static CodePointPlane HIGH_PLANE = new SurrogateRangePlane();
    
    /**
     * Fetch the required plane -- static factory method
     * @param codePoint source code point
     * @return plane which should decode this code point
     */
    public static CodePointPlane planeFor(int codePoint)
    {
        // Zero is tested first because both masks below are clear for it, which would otherwise
        // send it to ZERO_PLANE.
        if (codePoint == 0)
        {
            return LOW_PLANE;
        }
        
        // This mask is nonzero for every value from 0x0800 to 0xFFFF.
        if ((codePoint & 0xf800) != 0)
        {
            return HIGH_PLANE;
        }
                
        // code points 0x80 to 0x7FF
        if ((codePoint & 0x0780) != 0)
        {
            return LOW_PLANE;
        }
                
        // Among values up to 0xFFFF, only 0x01 to 0x7F reach this line.
        return ZERO_PLANE;
    }
    
    /**
     * Size of the plane.  Planes encode a contiguous range of integer values.
     * @return plane size
     */
    public abstract int getPlaneSize();
    
    /**
     * Convert global offset to a relative value for the plane.
     * @param value integer value
     * @return relative plane offset
     */
    public abstract int toLocal(int value);
    
    /**
     * Convert a local character index back to a global offset -- this method
     * is used by the decoder.
     * @param value integer value
     * @return global offset
     */
    public abstract int fromLocal(int value);
    
    /**
     * Returns whether the plane contains the value
     * @param value value
     * @return boolean
     */
    public abstract boolean contains(int value);
}
