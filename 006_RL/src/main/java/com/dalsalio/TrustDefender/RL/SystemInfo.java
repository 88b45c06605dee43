package com.dalsalio.TrustDefender.RL;

/**
 * Facts about the system the app runs on.
 */
public class SystemInfo {
    private static final SystemInfo INSTANCE = new SystemInfo();

    public static SystemInfo getInstance() {
        return INSTANCE;
    }

    /**
     * The CPU architecture, or null if it is unknown.
     */
    public String getArchitecture() {
        return System.getProperty("os.arch");
    }
}
