package com.dalsalio.TrustDefender.location;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

/**
 * Reports an exception that a collector caught and went on from.
 */
public class ErrorReporter {
    private static final String TAG = DebugLog.getTag(ErrorReporter.class);

    public static void reportException(Throwable throwable) {
        DebugLog.errorWithThrowable(TAG, throwable.toString(), throwable);
    }
}
