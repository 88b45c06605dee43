/*
 * Builds three shared CodePointRange mappers once when the class loads, and mapperFor picks one of
 * them by testing which bits of a value are set. Subclasses supply the size, index conversions and
 * membership test.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

public abstract class CodecBase {
    public static final CodePointRange SEVEN_BIT;

    public static final CodePointRange modularMapper;

    public static final CodePointRange wideMapper;

    public static int stateC = 26;

    public static int stateD = 1;

    public static int stateE = 2;

    public static int stateF = 0;

    static {
        // The mappers are created here once, so every call to mapperFor returns one of these same
        // shared instances.
        SEVEN_BIT = new Range128Mapper();
        ModularRangeMapper modular = new ModularRangeMapper();
        if ((stateC + stateD) * stateC % stateE != stateF) {
            stateC = stateValue5();
            stateF = stateValue5();
        }
        modularMapper = modular;
        wideMapper = new WideRangeMapper();
    }

    public static int modulus() {
        return 2;
    }

    public abstract int size();

    public static int stateValue5() {
        return 5;
    }

    public static int fallbackState() {
        return 0;
    }

    /**
     * Picks the mapper by the bit length of the value: 0 and 0x80..0x7FF,
     * 0x01..0x7F, and everything from 0x800 up.
     */
    public static CodePointRange mapperFor(int mask) {
        if (mask == fallbackState()) {
            return modularMapper;
        } else {
            // For 0x3A5, 0x3A5 & 0xF800 is 0 and 0x3A5 & 0x780 is 0x380, so the modular mapper is
            // returned. For 0x41, both masks give 0, so SEVEN_BIT is returned.
            if ((mask & 0xF800) == 0) {
                if ((mask & 0x780) != 0) {
                    return modularMapper;
                }
                else {
                    return SEVEN_BIT;
                }
            }
            else {
                return wideMapper;
            }
        }
    }

    public abstract int toIndex(int code);

    public abstract int fromIndex(int value);

    public abstract boolean contains(int uc);
}
