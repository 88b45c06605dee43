package com.dalsalio.TrustDefender;

import android.os.Build;

import java.security.Security;

/**
 * Platform checks over {@link Build} and the installed security providers.
 */
public class BuildChecks {
  public static class Support {
    /**
     * True if the Android KeyStore provider is installed.
     */
    public static boolean isAvailable() {
      return Security.getProvider("AndroidKeyStore") != null;
    }
  }

  public static class Device {
    public static class Version {
      public static final int sdkInt = Build.VERSION.SDK_INT;
    }
  }
}
