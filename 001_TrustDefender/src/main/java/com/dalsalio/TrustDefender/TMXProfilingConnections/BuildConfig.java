package com.dalsalio.TrustDefender.TMXProfilingConnections;


public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00a4', '\u0001', '\u0002');
    public static final String BUILD_TYPE = com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0086', '\u0003');
    public static final String THIRDPARTY_CUSTOMER = "";
    public static final int BUILD_ID = 11;
    public static int opaqueSeed = 64;
    public static int opaqueZero = 0;
    public static int opaqueOne = 1;
    public static int opaqueTwo = 2;
    public static final String FULL_VERSION_NAME;

    static {
        // Opaque predicate; false with the initial field values.
        if ((opaqueSeed + opaqueOne) * opaqueSeed % opaqueTwo != opaqueZero) {
            opaqueSeed = getTwo();
            opaqueZero = 43;
        }
        FULL_VERSION_NAME = com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0015', '\u0005');
    }

    public static int getTwo() {
        return 2;
    }
}
