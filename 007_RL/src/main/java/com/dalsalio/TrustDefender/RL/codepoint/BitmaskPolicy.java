/*
 * Chooses one of three shared policy instances for a code value by testing which bit ranges are
 * set, and declares the operations each policy implements. Initializers and the static block run
 * in textual order, so the instances are built once, after the state fields hold their initial
 * values.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

public abstract class BitmaskPolicy {

    // Picks the policy from the bits set in the given code unit.
    public static BitmaskPolicy selectPolicy(int codePoint) {
        // Zero is special-cased to MID_POLICY; by the masks below it would otherwise fall through
        // to NULL_POLICY.
        if(codePoint==0) return MID_POLICY;
        if((baseStateA + stepSize)*baseStateA %modulus != baseStateB) {
            baseStateA = getStartValue();
            baseStateB = getStartValue();
        }
        // Only bits 7 to 15 are tested. So 0x41 gives NULL_POLICY, 0xE9 gives MID_POLICY, 0x4E2D
        // gives HIGH_POLICY, and 0x10000 also gives NULL_POLICY.
        if ((codePoint & 0xF800) != 0) return HIGH_POLICY;
        if ((codePoint & 0x780) != 0) return MID_POLICY;
        return NULL_POLICY;
    }

    public static int getStartValue() {
        return 66;
    }

    public abstract int getPlaneSize();

    public abstract int stripBlockOffset(int codePoint);

    public abstract int wrapToPlane(int whichPlane);

    public abstract boolean isValidCodePoint(int codePoint);

    public static final BitmaskPolicy NULL_POLICY          = new NullPolicy();
    public static final BitmaskPolicy MID_POLICY;
    public static final BitmaskPolicy HIGH_POLICY;
    public static int     baseStateA     = 64;
    public static int baseStateB = 0;
    public static int stepSize = 1;
    public static int modulus      = 2;

    
    static
    {
        MidPolicy midPolicy = new MidPolicy();
        if (baseStateA * (baseStateA + stepSize) % modulus != 0)
        {
            baseStateA = getStartValue();
            baseStateB = 12;
        }

        MID_POLICY                 = midPolicy;
        CharCodec highPolicy = new CharCodec();

        HIGH_POLICY = highPolicy;
    }


}
