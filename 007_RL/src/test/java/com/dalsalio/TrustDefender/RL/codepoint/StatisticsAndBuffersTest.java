package com.dalsalio.TrustDefender.RL.codepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsalio.TrustDefender.RL.codec.PageBuffer;
import com.dalsalio.TrustDefender.RL.codec.StringTranslator;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsAndBuffersTest {

    @Test
    public void statisticsOfAFewValues() {
        StatisticsCalculator stats = new StatisticsCalculator();
        stats.computeStats(Arrays.asList(1f, 2f, 4f));
        assertEquals(7f / 3, stats.getMean(), 1e-5f);
        assertEquals(2f, stats.getMedian(), 0f);
        assertEquals(1.5275f, stats.getStdDev(), 1e-4f);
        assertEquals(1f, stats.getMad(), 0f);
        assertEquals(1f, stats.getMin(), 0f);
        assertEquals(4f, stats.getMax(), 0f);
        stats.computeStats(Collections.<Float>emptyList());
        assertEquals(2f, stats.getMedian(), 0f);
    }

    @Test
    public void enumLookupsFindKnownNamesAndRejectUnknownOnes() {
        assertEquals(TimeUnit.DAYS, StringTranslator.parseEnumConstant(TimeUnit.class, "DAYS"));
        assertEquals(TimeUnit.DAYS, EnumStrings.parseEnumConstant(TimeUnit.class, "DAYS"));
        for (Runnable lookup : Arrays.<Runnable>asList(
                () -> StringTranslator.parseEnumConstant(TimeUnit.class, "WEEKS"),
                () -> EnumStrings.parseEnumConstant(TimeUnit.class, "WEEKS"))) {
            try {
                lookup.run();
                throw new AssertionError("no exception");
            } catch (IllegalArgumentException expected) {
                // the original exception is rethrown
            }
        }
    }

    @Test
    public void chunkBufferDrainsEachLineOnceUntilCleared() {
        PageBuffer buffer = new PageBuffer("chunk", 4);
        buffer.add("alpha");
        buffer.add("beta");
        Map<String, String> map = new HashMap<>();
        int length = buffer.drain(map, 0);
        String joined = map.get("chunk");
        assertEquals(joined.length(), length);
        assertTrue(joined, joined.startsWith("alpha") && joined.endsWith("beta"));
        assertEquals(0, buffer.drain(new HashMap<>(), 0));
        buffer.add("gamma");
        buffer.clear();
        assertEquals(0, buffer.drain(new HashMap<>(), 0));
    }
}
