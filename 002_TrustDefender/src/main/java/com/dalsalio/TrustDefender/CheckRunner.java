package com.dalsalio.TrustDefender;

/**
 * Loads the native library that a check lives in.
 */
public class CheckRunner {
  private static final CheckRunner INSTANCE = new CheckRunner();

  public static CheckRunner getInstance() {
    return INSTANCE;
  }

  /**
   * Loads the named library; true if it is loaded.
   */
  public boolean runCheck(ContextHolder holder, String libraryName, boolean required, boolean verbose)
      throws InterruptedException {
    try {
      System.loadLibrary(libraryName);
      return true;
    } catch (UnsatisfiedLinkError | SecurityException e) {
      return false;
    }
  }
}
