package com.dalsalio.TrustDefender.RL.codec;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

/**
 * The module's core object: {@link #getValue()} is what the module hands to the SDK core, the callback
 * that the core's connections layer reports uploads to.
 */
public class ModuleState {
    private static final String LOG_TAG = DebugLog.getTag(ModuleState.class);

    private final Owner owner = new Owner();

    public Object getValue() {
        return new ProfilingCallback(owner);
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * The uploader that owns the callback.
     */
    public class Owner {
    }
}
