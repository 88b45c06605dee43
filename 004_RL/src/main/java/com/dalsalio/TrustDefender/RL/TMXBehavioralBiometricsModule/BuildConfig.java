package com.dalsalio.TrustDefender.RL.TMXBehavioralBiometricsModule;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;



public final class BuildConfig {
    public static int versionSeedA = 93;
    public static int versionSeedB = 1;
    public static int versionSeedModulus = 2;

    public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decodeOneKey("", '\u0006', '\u0003');
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = StringDecoder.decodeOneKey("", '\u00c7', '\u0003');

    static {
        // Obfuscation filler: never true for the initial seed values
        if ((versionSeedA + versionSeedB) * versionSeedA % versionSeedModulus != getCheckValueA()) {
            versionSeedA = getCheckValueB();
            versionSeedB = 23;
        }
    }

    public static final int BUILD_ID = 11;
    public static final String FULL_VERSION_NAME = StringDecoder.decodeOneKey("", 'k', '\u0004');
    public static final String THIRDPARTY_CUSTOMER = StringDecoder.decodeOneKey("", '\u00b8', '\u0003');

    public static int getCheckValueA() {
        return versionSeedA - versionSeedA;
    }

    public static int getCheckValueB() {
        return 1 - 1 + 38;
    }
}
