package com.dalsalio.TrustDefender.location;

import android.os.SystemClock;

/**
 * Records the timing, count and outcome of callback requests.
 */
public class CallRecord {
    private int count = 0;
    private long startTime = 0;
    private long beginTime = 0;
    private long endTime = 0;
    private String message = null;
    private TMXStatusCode status = TMXStatusCode.TMX_OK;

    private static final CallRecord INSTANCE = new CallRecord();
    public static CallRecord getInstance() {
        return INSTANCE;
    }

    /** Record the start time of a callback. */
    public void start() {
        // Increments on every start, whether or not finish follows; setCount can overwrite it.
        count++;
        startTime = SystemClock.elapsedRealtime();
    }

    /** Record the completion of the callback. */
    public void finish(String message, TMXStatusCode status) {
        // Copies startTime so the duration belongs to the call that finished, even if start() runs
        // again before the next finish.
        beginTime = startTime;
        endTime = SystemClock.elapsedRealtime();
        this.message = message;
        this.status = status;
    }

    /** Return the duration of the callback, or 0 if the callback has not completed. */
    public long getDuration() {
        // Only finish sets endTime, so 0 means no call has finished yet.
        if (endTime == 0) {
            return 0;
        }
        return endTime - beginTime;
    }

    /**
     * Return how long since the last callback was started, or how long the current callback is
     * taking.
     */
    public long getTimeSinceStart() {
        // Before any start(), startTime is 0 and this returns the raw clock value.
        return SystemClock.elapsedRealtime() - startTime;
    }

    public String getMessage() {
        return message;
    }

    public TMXStatusCode getStatus() {
        return status;
    }

    /** Return a counter of the number of times a callback has been started. */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getStartTime() {
        return startTime;
    }
}
