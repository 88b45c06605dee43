package com.dalsalio.TrustDefender.RL;

import android.os.Build;

/**
 * Build facts over {@link Build}.
 */
public class DeviceInfo {

    public static class BuildInfo {
        public static final String build = Build.PRODUCT;
        public static final String device = Build.DEVICE;
        public static final String[] supportedAbis = Build.SUPPORTED_ABIS;

        public static class VersionCodes {
            /** The API level that brought Build.SUPPORTED_ABIS. */
            public static final int supportedAbisMinSdk = 21;
        }
    }
}
