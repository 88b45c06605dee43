package com.dalsalio.TrustDefender.RL.codepoint;

/*
* Maps code point 0 and the code points 128 to 2047 onto a range of 1921 values
*/
public final class LowSurrogatePlane extends CodePointPlane {
    // Offset subtracted from mapped code points
    private static final int OFFSET = 0x7f;

    // Limit of code points mapped
    private static final int LIMIT = 0x800;

    // Number of mapped values
    private static final int SIZE = LIMIT - OFFSET;

    @Override
    public int getPlaneSize() {
        return SIZE;
    }

    /**
     * Code point 0 keeps index 0; other values lose OFFSET, so 128 gives 1 and 2047 gives 1920.
     */
    @Override
    public int toLocal(int absolute) {
        if (absolute == 0) {
            return 0;
        }
        return absolute - OFFSET;
    }

    @Override
    public int fromLocal(int local) {
        // Multiples of 1921 map back to code point 0. Negative remainders shift into 1 to 1920, so
        // -1 gives 2047.
        local %= getPlaneSize();
        if (local == 0) {
            return 0;
        }
        if (local < 0) {
            local += getPlaneSize();
        }
        return local + OFFSET;
    }

    @Override
    public boolean contains(int cp) {
        return (cp == 0 || cp >= 128) && cp < LIMIT;
    }
}
