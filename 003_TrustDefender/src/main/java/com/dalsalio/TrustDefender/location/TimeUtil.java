package com.dalsalio.TrustDefender.location;

import android.os.SystemClock;

/**
 * Time sources.
 */
public class TimeUtil {
    public static class Clock {
        /**
         * Milliseconds since boot, a clock that does not jump when the wall clock is set.
         */
        public static long now() {
            return SystemClock.elapsedRealtime();
        }
    }
}
