package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints.HostLookupTask;
import java.security.InvalidParameterException;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {

    @After
    public void enableLogging() {
        DebugLog.setLoggingDisabled(false);
    }

    @Test
    public void tagIsClassNameCutTo23Characters() {
        assertEquals("DebugLog", DebugLog.buildTag(DebugLog.class));
        assertEquals("SupplementaryCodePointC", DebugLog.buildTag(SupplementaryCodePointCoder.class));
    }

    @Test
    public void levelsAndFormattedFormsReachTheLog() {
        DebugLog.logInfo("t", "i");
        DebugLog.logWarn("t", "w");
        DebugLog.logError("t", "e");
        DebugLog.logInfoFormatted("t", "", "arg");
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("t");
        assertEquals(4, items.size());
        assertEquals(Log.INFO, items.get(0).type);
        assertEquals(Log.WARN, items.get(1).type);
        assertEquals(Log.ERROR, items.get(2).type);
        assertEquals("arg", items.get(3).msg);
    }

    @Test
    public void disabledLoggingSilencesInfoAndWarnings() {
        DebugLog.setLoggingDisabled(true);
        DebugLog.logInfo("t", "i");
        DebugLog.logWarn("t", "w");
        assertEquals(0, ShadowLog.getLogsForTag("t").size());
    }

    @Test(expected = InvalidParameterException.class)
    public void formatRejectsMoreArgumentsThanPlaceholders() {
        DebugLog.format("", "a", "b");
    }

    @Test
    public void lookupsLogTheAddressOnlyWhenTheNameResolves() {
        new HostResolver("localhost").run();
        new HostResolver("no-such-host.invalid").run();
        new HostLookupTask("localhost").run();
        new HostLookupTask("no-such-host.invalid").run();
        for (Class<?> task : new Class<?>[] {HostResolver.class, HostLookupTask.class}) {
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(DebugLog.buildTag(task));
            assertEquals(1, items.size());
            assertEquals(Log.INFO, items.get(0).type);
            assertTrue(items.get(0).msg, items.get(0).msg.startsWith("localhost/"));
        }
    }
}
