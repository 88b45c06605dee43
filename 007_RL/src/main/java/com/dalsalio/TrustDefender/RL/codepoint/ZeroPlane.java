package com.dalsalio.TrustDefender.RL.codepoint;

/*
* Plane of the code points 1 to 127
*/
public final class ZeroPlane extends CodePointPlane {
    // Smallest code point of the plane
    private static final int MIN_VALUE = 1;
    // Limit of code points mapped
    private static final int LIMIT = MIN_VALUE + 127;

    // Number of mapped values
    private static final int SIZE = LIMIT - MIN_VALUE;

    @Override
    public int getPlaneSize() {
        return SIZE;
    }

    /**
     * There is no range check: 1 gives 0 and 127 gives 126, and values outside contains are
     * shifted by one just the same.
     */
    @Override
    public int toLocal(int absolute) {
        return absolute - MIN_VALUE;
    }

    @Override
    public int fromLocal(int local) {
        // Java's % can leave a negative remainder, hence the adjustment. For example, -1 maps to
        // 127 and 127 maps to 1.
        local %= getPlaneSize();
        if (local < 0) {
            local += getPlaneSize();
        }
        return local + MIN_VALUE;
    }

    @Override
    public boolean contains(int cp) {
        return (cp >= MIN_VALUE) && (cp < LIMIT);
    }
}
