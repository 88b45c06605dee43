/*
 * Stores a start time, end time, SDK version and integer options, and reports whether a candidate
 * set of those four values differs from the stored ones.
 */
package com.dalsalio.TrustDefender.location;

import javax.annotation.Nonnull;

/**
 * This class stores the sdk options.
 */
public class SdkConfig {

    public static final String ENABLE_OPTIONS = "enableOptions";
    public static final String DISABLE_OPTIONS = "disableOptions";
    public static final String QUIET_PERIOD = "quietPeriod";
    public static final String SDK_VERSION = "sdkVersion";

    /**
     * Until the setters are called, hasChanged compares against these initial values.
     */
    private long startTime = 0;
    private long endTime = 0;
    private String sdkVersion = "";
    private int options = 0;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * True as soon as any one of the four values differs. sdkVer must be non-null because equals
     * is called on it. The stored version may be null after setSdkVersion(null), which simply
     * counts as changed.
     */
    public boolean hasChanged(long start, long end, @Nonnull String sdkVer, int opt) {

        return start != startTime
                || end != endTime
                || !sdkVer.equals(sdkVersion)
                || opt != options;
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }
}
