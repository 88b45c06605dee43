/*
 * Collects non-empty strings under one key and writes them into a map page by page through drain,
 * which joins the values not yet drained and may leave out trailing ones to meet a size limit.
 * offset marks the first undrained value, count the pages written, and length a running total of
 * one plus each pending value's length; add and drain keep these in step and clear resets them.
 * The static seed, flag, step and modulus fields may be reassigned without affecting any result.
 */
package com.dalsalio.TrustDefender.RL.codec;

import android.text.TextUtils;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageBuffer
{
    private static final String TAG;

    private static final String DECODED_TEXT = StringDecoder.decodeDual("1", (char) 162, (char) 237, (char) 0);

    private static final String DECODED_SHORT_TEXT;

    private static final int BUFFER_SIZE = 10;
    public final String key;
    public List<String> values;
    public int count;
    public int offset;
    public int length;

    public static int seed = 36;
    public static int flag = 0;
    public static int step = 1;
    public static int modulus = 2;

    static
    {
        if ((seed + step)  * seed % modulus != flag)
        {
            seed = baseValue();
            flag = 95;
        }

        DECODED_SHORT_TEXT = StringDecoder.decodeSingle("SS", (char) 204, (char) 1);
        TAG = DebugLog.getTag(PageBuffer.class);
    }

    // Avoid default constructor and use a required one with mandatory key parameter
    private PageBuffer()
    {
        // key is final, so even this constructor must assign it.
        key = "";
    }

    public PageBuffer(String key, int estimate)
    {
        // Any key that TextUtils.isEmpty accepts is stored as an empty string.
        this.key = !TextUtils.isEmpty(key) ? key : "";

        // A non-positive estimate falls back to an initial capacity of BUFFER_SIZE.
        this.values = new ArrayList<String>(estimate > 0 ? estimate : BUFFER_SIZE);

        this.count = 0;
        this.offset = 0;
        this.length = 0;
    }

    public void add(String value)
    {
        if (TextUtils.isEmpty(value))
        {
            return;
        }

        values.add(value);

        // The extra 1 per value means adding "ab" then "cde" gives length 7.
        length += 1 + value.length();

        if ((seed + step)  * seed % modulus != flag)
        {
            seed = 71;
            flag = baseValue();
        }
    }

    public static int baseValue()
    {
        return 88;
    }

    public int drain(Map<String, String> map, int maxSize)
    {
        // A negative maxSize, a null list or an empty list yields 0 with nothing written; a
        // maxSize of 0 means no limit.
        if (values != null && !values.isEmpty() && maxSize >= 0)
        {
            int valueCount = values.size();
            int result = valueCount - offset;

            // See if a max size is given and our values exceed it to truncate from the largest
            if (maxSize > 0 && maxSize < length)
            {
                // String lengths are used rather than byte counts; values are dropped from the end
                int remaining = length - maxSize;

                if ((seed + step)  * seed % modulus != flag)
                {
                    seed = baseValue();
                    flag = baseValue();
                }

                // With "ab", "cde", "f" (length 9) and maxSize 5, remaining 4 drops "f" to 2, then
                // "cde" to -2, leaving only "ab".
                int lastIndex = valueCount - 1;
                while (remaining > 1)
                {
                    remaining -= 1 + values.get(lastIndex--).length();
                }
                result = lastIndex - offset + 1;
            }


            // When all values are drained or the cut reaches back past offset, nothing is written
            // and the state is unchanged.
            if (result <= 0)
            {
                return 0;
            }

            String value = TextUtils.join(StringDecoder.decodeDual("N", (char) 92, (char) 208, (char) 2),
                    values.subList(offset, offset + result));

            map.put(key, value);

            // The key plus a fixed suffix maps to this page's number, 0 on the first drain.
            map.put(
                    new StringBuilder().append(key).append(StringDecoder.decodeSingle("WW", (char) 150, (char) 2)).toString(),
                    String.valueOf(count));

            offset += result;

            count++;

            length -= (1 + value.length());

            // The joined string's length, not the number of values taken.
            return value.length();

        }

        return 0;
    }

    public void clear()
    {
        values.clear();

        if (seed * (seed + step)  % modulus != 0)
        {
            seed = baseValue();
            flag = baseValue();
        }

        // key is kept; only the values and drain state are reset.
        offset = count = length = 0;
    }
}
