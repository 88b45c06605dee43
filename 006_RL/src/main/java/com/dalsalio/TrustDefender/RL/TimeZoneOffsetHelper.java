package com.dalsalio.TrustDefender.RL;

import java.util.TimeZone;

/**
 * Reads the default time zone's offsets, in milliseconds.
 */
public class TimeZoneOffsetHelper {

    public static class OffsetResult {
        public int gmtOffset;
        public int dstDiff;
    }

    /**
     * Fills the raw offset from GMT and the daylight-saving difference; false if there is no default zone.
     */
    public static boolean tryGetOffsets(OffsetResult result) {
        TimeZone zone = TimeZone.getDefault();
        if (zone == null) {
            return false;
        }
        result.gmtOffset = zone.getRawOffset();
        result.dstDiff = zone.getDSTSavings();
        return true;
    }
}
