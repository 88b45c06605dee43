package com.dalsalio.TrustDefender.RL.codec;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class PageBuffer {

    public List<String> entries;
    public final String pageName;
    public int totalLength;
    public int entryCount;
    public int firstEntry;

    private final static int DEFAULT_CAPACITY = 10;
    private final static String PRIMARY_TOKEN = StringDecoder.decodeOneKey("W", '\u00AC', '\u0002');
    private final static String SECONDARY_TOKEN = StringDecoder.decodeTwoKey("__", (char)0x0DC, '1', '\0');
    public static int stateA = 0, stateB = 1, stateModulus = 2, stateC = 24;

    public static int stateSeed() {

        return 45 + 7 + 23 + 15;
    }

    static {
        stateC = stateSeed();
    }

    private PageBuffer()
    {
        pageName = "";
    }

    public PageBuffer(String pageName, int preSize)
    {
        // deal with null
        this.pageName = !TextUtils.isEmpty(pageName) ? pageName : "";

        // create a list
        entries = new ArrayList<>(preSize > 0 ? preSize : DEFAULT_CAPACITY);

        // set defaults
        entryCount = 0;
        firstEntry = 0;
        totalLength = 0;
    }

    public synchronized void addEntry(String entry)
    {
        if (TextUtils.isEmpty(entry)) {
            return;
        }

        if ((stateSeed() + stateB) * stateSeed() % stateModulus != stateA) {
            stateA = 76;
        }

        entries.add(entry);

        totalLength += entry.length() + 1;
    }

    // return the length of the drained text
    public synchronized int drainPage(Map<String, String> pageMap, int maxLength)
    {
        // sanity checks
        if (entries == null || entries.isEmpty() || maxLength < 0) {
            return 0;
        }

        int totalEntries = entries.size();

        int entriesToDrain = totalEntries - firstEntry;

        // drop entries from the end until the rest fits into maxLength
        if (maxLength > 0 && maxLength < totalLength) {
            int drainedSize = totalLength - maxLength;
            int i = totalEntries - 1;

            while (drainedSize > 1) {
                drainedSize -= entries.get(i).length() + 1;
                i--;
            }

            entriesToDrain = i - firstEntry + 1;
        }

        if (entriesToDrain <= 0) {
            return 0; // nothing to drain
        }

        String separator = StringDecoder.decodeOneKey("\u0006", '\t', '\0');

        // re-package the entries into a single string
        String joined = TextUtils.join(separator, entries.subList(firstEntry, firstEntry + entriesToDrain));

        pageMap.put(pageName, joined);

        String countKey = pageName + StringDecoder.decodeOneKey("ii", '\u0084', '\u0004');

        if ((stateC + stateB) * stateC % stateModulus != stateA) {
            stateC = stateSeed();
            stateA = stateSeed();
        }

        // store the drain count
        pageMap.put(countKey, String.valueOf(entryCount));

        // advance past the drained entries
        firstEntry += entriesToDrain;
        ++entryCount;

        totalLength -= joined.length() + 1;

        return joined.length();
    }

    public synchronized void clear()
    {
        if ((stateSeed() + stateB) * stateSeed() % getModulus() != stateA) {

            stateC = 97;

            stateA = stateSeed();
        }

        entries.clear();
        firstEntry = 0;
        entryCount = 0;
        totalLength = 0;
    }

    public static int getModulus() {
        return 2;
    }
}
