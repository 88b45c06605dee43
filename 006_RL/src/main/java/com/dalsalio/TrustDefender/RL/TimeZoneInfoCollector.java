/*
 * Records the default time zone ID and its GMT and daylight-saving offsets during collect, then
 * writes all three into a result map as strings.
 */
package com.dalsalio.TrustDefender.RL;

import java.util.Map;
import java.util.TimeZone;

public class TimeZoneInfoCollector extends Collector {
    private String timezoneName;
    private int gmtOffset;
    private int dstDiff;

    public TimeZoneInfoCollector(long timeout) {
        super(timeout);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_TIMEZONE_INFO;
    }

    @Override
    public void collect(CollectorTask task, Map<String, String> params) {
        // Reset on every run so a failed offset lookup yields 0, not values from an earlier call.
        dstDiff = 0;
        gmtOffset = 0;
        timezoneName = null;

        // Offsets stay 0 when they cannot be determined
        TimeZoneOffsetHelper.OffsetResult offsetResult = new TimeZoneOffsetHelper.OffsetResult();
        if(TimeZoneOffsetHelper.tryGetOffsets(offsetResult)) {
            dstDiff = offsetResult.dstDiff;
            gmtOffset = offsetResult.gmtOffset;
        }

        // Read apart from the offset lookup, so the name is set even when offsets stay 0.
        timezoneName = TimeZone.getDefault().getID();
    }

    @Override
    public void putResults(Map<String, String> resultMap) {
        // Before collect has run, the name written is still null.
        if (resultMap == null) return;
        resultMap.put(CollectionKey.TIMEZONE_GMT_OFFSET.getKey(), String.valueOf(gmtOffset));
        resultMap.put(CollectionKey.TIMEZONE_DST_DIFF.getKey(), String.valueOf(dstDiff));
        resultMap.put(CollectionKey.TIMEZONE_NAME.getKey(), timezoneName);
    }
}
