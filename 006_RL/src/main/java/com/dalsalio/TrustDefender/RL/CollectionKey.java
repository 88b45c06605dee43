package com.dalsalio.TrustDefender.RL;

/**
 * The keys that the collectors put their results under.
 */
public enum CollectionKey {
    EM_PATH_COUNT,
    EM_PATH_STR,
    TIMEZONE_GMT_OFFSET,
    TIMEZONE_DST_DIFF,
    TIMEZONE_NAME;

    public String getKey() {
        return name();
    }
}
