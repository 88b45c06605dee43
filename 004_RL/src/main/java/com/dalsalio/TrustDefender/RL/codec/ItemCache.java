package com.dalsalio.TrustDefender.RL.codec;

import java.util.HashMap;

/**
 * Holds one PageMap per store id, created the first time that id is stored.
 */
public class ItemCache {
    private final HashMap<String, PageMap> entries = new HashMap<>();

    public void putValue(String storeId, String key, String value) {
        PageMap page = entries.get(storeId);
        if (page == null) {
            page = new PageMap();
            entries.put(storeId, page);
        }
        page.put(key, value);
    }

    /**
     * Returns null for a store id never passed to putValue.
     */
    public PageMap getEntry(String storeId) {
        return entries.get(storeId);
    }
}
