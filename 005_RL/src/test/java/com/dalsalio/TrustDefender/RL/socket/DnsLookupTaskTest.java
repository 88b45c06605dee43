package com.dalsalio.TrustDefender.RL.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DnsLookupTaskTest {

    @Test
    public void logsTheAddressOnlyWhenTheNameResolves() {
        new DnsLookupTask("localhost").run();
        new DnsLookupTask("no-such-host.invalid").run();
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(DebugLog.getTag(DnsLookupTask.class));
        assertEquals(1, items.size());
        assertTrue(items.get(0).msg, items.get(0).msg.startsWith("localhost/"));
    }

    @Test
    public void bandsMapCodePointsToOffsetsAndBack() {
        CodePointRange one = CodePointRange.forCodePoint('A');
        assertEquals(64, one.toOffset('A'));
        assertEquals('A', one.fromOffset(64));
        CodePointRange two = CodePointRange.forCodePoint(0x100);
        assertEquals(0x100 - 127, two.toOffset(0x100));
        assertEquals(0x100, two.fromOffset(0x100 - 127));
        assertEquals(0, two.fromOffset(0));
    }
}
