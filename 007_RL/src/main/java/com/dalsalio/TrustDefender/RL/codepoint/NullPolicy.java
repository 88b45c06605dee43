package com.dalsalio.TrustDefender.RL.codepoint;

/*
 * Maps the code points 1 to 127 onto a range of 127 values
 */
public final class NullPolicy extends BitmaskPolicy {
    // Offset subtracted from mapped code points
    private static final int OFFSET = 1;
    // Limit of code points mapped
    private static final int LIMIT = 0x80;
    // Number of mapped values
    private static final int SIZE = LIMIT - OFFSET;

    @Override
    public int getPlaneSize() {
        return SIZE;
    }

    @Override
    public int stripBlockOffset(int codePoint) {
        return codePoint - OFFSET;
    }

    @Override
    public int wrapToPlane(int index) {
        return Math.floorMod(index, SIZE) + OFFSET;
    }

    @Override
    public boolean isValidCodePoint(int codePoint) {
        return codePoint >= OFFSET && codePoint < LIMIT;
    }
}
