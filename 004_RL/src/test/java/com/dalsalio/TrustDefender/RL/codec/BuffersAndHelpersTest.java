package com.dalsalio.TrustDefender.RL.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuffersAndHelpersTest {

    @Test
    public void pageBufferDrainsEachEntryOnceUntilCleared() {
        PageBuffer buffer = new PageBuffer("page", 4);
        buffer.addEntry("alpha");
        buffer.addEntry("");
        buffer.addEntry("beta");
        Map<String, String> page = new HashMap<>();
        int length = buffer.drainPage(page, 0);
        String joined = page.get("page");
        assertEquals(joined.length(), length);
        assertTrue(joined, joined.startsWith("alpha") && joined.endsWith("beta"));
        assertEquals(0, buffer.drainPage(new HashMap<>(), 0));
        buffer.addEntry("gamma");
        buffer.clear();
        assertEquals(0, buffer.drainPage(new HashMap<>(), 0));
    }

    @Test
    public void profilingChunkBufferFlushesItsParts() {
        com.dalsalio.TrustDefender.RL.profiling.ChunkBuffer buffer =
                new com.dalsalio.TrustDefender.RL.profiling.ChunkBuffer("chunk", 4);
        buffer.add("one");
        buffer.add("two");
        Map<String, String> packet = new HashMap<>();
        int length = buffer.flush(packet, 0);
        assertTrue(length >= "onetwo".length());
        assertTrue(packet.get("chunk"), packet.get("chunk").startsWith("one"));
        assertEquals(0, buffer.flush(new HashMap<>(), 0));
    }

    @Test
    public void resolveEnumFindsKnownNamesAndRejectsUnknownOnes() {
        assertEquals(TimeUnit.DAYS, EnumSupport.resolveEnum(TimeUnit.class, "DAYS"));
        try {
            EnumSupport.resolveEnum(TimeUnit.class, "WEEKS");
            throw new AssertionError("no exception");
        } catch (IllegalArgumentException expected) {
            // the original exception is rethrown
        }
        try {
            com.dalsalio.TrustDefender.RL.profiling.EnumSupport.enumValueOf(TimeUnit.class, "WEEKS");
            throw new AssertionError("no exception");
        } catch (IllegalArgumentException expected) {
            // the original exception is rethrown
        }
    }

    @Test
    public void vectorMaths() {
        Vector3 x = new Vector3(2, 0, 0);
        x.normalize();
        assertEquals(1f, x.x, 0f);
        Vector3 z = x.cross(new Vector3(0, 1, 0));
        assertEquals(1f, z.z, 0f);
        z.subtract(new Vector3(0, 0, 3));
        z.negate();
        assertEquals(2f, z.z, 0f);
    }
}
