package com.dalsalio.TrustDefender;

import java.security.Security;

/**
 * Checks over the installed security providers.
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
}
