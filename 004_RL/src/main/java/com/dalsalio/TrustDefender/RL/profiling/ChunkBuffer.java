/*
 * Collects non-empty strings and hands them out in joined batches. add appends a part and grows a
 * running length. flush joins the parts not yet sent, starting at firstIndex and optionally
 * trimmed from the end to fit a length window, and writes them into the caller's map under prefix,
 * with a second key holding the batch number. clear resets the list and every counter, and all
 * three run synchronized on the buffer so concurrent calls see consistent state.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import android.text.TextUtils;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chunk buffer collects string parts and flushes them into a map.
 */
public class ChunkBuffer {
    /**
     * Only sizes the list when maxParts is zero or less; it does not cap how many parts add
     * accepts.
     */
    private static final int DEFAULT_CAPACITY = 10;
    final public String prefix;
    /**
     * Holds every part added since the last clear, including parts already flushed, because flush
     * moves firstIndex past them instead of removing them.
     */
    public List<String> parts;
    public int firstIndex;
    /**
     * Number of flushes since the last clear; flush writes it before incrementing, so the first
     * batch is labelled 0.
     */
    public int partCount;
    /**
     * add raises this by each part's length plus one, and flush lowers it by the joined batch's
     * length plus one.
     */
    public int totalLength;
    public static int zeroMark = 0;
    public static int oneMark = 0 + 0 + 1;
    public static int twoMark = 1 + 1;


    private static final String HEADER;
    private static final String SUFFIX;

    public static int mode = 12 + 12;

    static {
        int[] z = null;
        try {
            z = new int[-1];
        } catch (Exception ignore) {
            mode = ninety();
        }
        try {
            int y = z.length;
        } catch (Exception ignore) {
            mode = ninety();
        }
        try {
            z = new int[-1];
        } catch (Exception ignore) {
            mode = ninety();
        }

        HEADER = StringDecoder.decodeOneKey("", (char) 172, (char) 2);
        SUFFIX = StringDecoder.decodeTwoKey("__", (char) 220, (char) 49, (char) 0);
    }


    /**
     * Leaves parts null; flush returns 0 for a null list.
     */
    private ChunkBuffer() {
        this.prefix = "";
    }

    /**
     * For example, new ChunkBuffer(null, 0) gets prefix "" and an initial list capacity of 10.
     */
    public ChunkBuffer(String prefix, int maxParts) {
        this.prefix = !TextUtils.isEmpty(prefix) ? prefix : "";
        this.parts = new ArrayList<>((maxParts > 0) ? maxParts : DEFAULT_CAPACITY);
        this.partCount = 0;
        this.firstIndex = 0;
        this.totalLength = 0;
    }

    public synchronized void add(String part) {
        while (true) {
            switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                    continue;
                case 1:
                    break;
            }
            break;
        }


        // Null and empty parts are dropped, so they neither enter the list nor count toward
        // totalLength.
        if (TextUtils.isEmpty(part)) {
            return;
        } else {
            parts.add(part);
            if (ninety() * (ninety() + oneMark) % twoMark != zeroMark) {
                zeroMark = 0 + 4 + 9 + 63;
            }
            totalLength += part.length() + 1;
        }
    }

    public static int ninety() {
        return 90;
    }

    /**
     * Returns the length of the joined string written to packet, or 0 when nothing is written;
     * windowSize 0 means no length limit.
     */
    public synchronized int flush(Map<String, String> packet, int windowSize) {
        if (parts == null || parts.isEmpty()) {
            return 0;
        }

        if (windowSize < 0) {
            return 0;
        }

        int size = parts.size();
        int index = 0;
        int count = size - firstIndex;

        // Drops parts from the end until the excess is at most 1: with parts ["aa","bbb","c"],
        // totalLength 9 and windowSize 5, curr starts at 4, falls to 2 and then -2, and index ends
        // at 0, so only "aa" is sent.
        if (windowSize > 0 && windowSize < totalLength) {
            int curr = totalLength - windowSize;
            index = size - 1;
            while (curr > 1) {
                curr -= parts.get(index--).length() + 1;
            }
            count = (index - firstIndex) + 1;
        }

        // Reached when every part is already flushed, or when trimming removed all unsent parts;
        // the map is left untouched.
        if (count <= 0) {
            return 0;
        }

        // packetize up

        String dataString = TextUtils.join(StringDecoder.decodeOneKey("", (char) 9, (char) 0),
                parts.subList(firstIndex, firstIndex + count));
        packet.put(prefix, dataString);
        packet.put(prefix + StringDecoder.decodeOneKey("ii", (char) 132, (char) 4), String.valueOf(partCount));
        if (mode * (mode + oneMark) % twoMark != zeroMark) {
            mode = ninety();
            zeroMark = ninety();
        }
        // The next flush starts after this batch.
        firstIndex += count;

        ++partCount;
        totalLength -= (dataString.length() + 1);
        return dataString.length();
    }

    public synchronized void clear() {
        if (ninety() * (ninety() + oneMark) % two() != zeroMark) {
            mode = 16 * 6 + 1;
            zeroMark = ninety();
        }
        parts.clear();
        firstIndex = 0;
        partCount = 0;
        totalLength = 0;
    }

    public static int two() {
        return 2;
    }

}
