package com.dalsalio.TrustDefender.RL.charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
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
        assertEquals("DebugLog", DebugLog.getTag(DebugLog.class));
        assertEquals("ProtocolEnforcingSocket", DebugLog.getTag(ProtocolEnforcingSocketFactory.class));
    }

    @Test
    public void levelsAndFormattedFormsReachTheLog() {
        DebugLog.info("t", "i");
        DebugLog.warn("t", "w");
        DebugLog.error("t", "e");
        DebugLog.infoFormatted("t", "", "arg");
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("t");
        assertEquals(4, items.size());
        assertEquals(Log.INFO, items.get(0).type);
        assertEquals(Log.WARN, items.get(1).type);
        assertEquals(Log.ERROR, items.get(2).type);
        assertEquals("arg", items.get(3).msg);
    }

    @Test
    public void disabledLoggingKeepsOnlyForcedWarnings() {
        DebugLog.setLoggingDisabled(true);
        DebugLog.info("t", "i");
        DebugLog.warn("t", "w");
        DebugLog.forceWarn("t", "forced");
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("t");
        assertEquals(1, items.size());
        assertEquals("forced", items.get(0).msg);
    }

    @Test(expected = InvalidParameterException.class)
    public void formatRejectsMoreArgumentsThanPlaceholders() {
        DebugLog.format("", "a", "b");
    }

    @Test
    public void hostResolverLogsTheAddressOnlyWhenTheNameResolves() {
        new HostResolver("localhost").run();
        new HostResolver("no-such-host.invalid").run();
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(DebugLog.getTag(HostResolver.class));
        assertEquals(1, items.size());
        assertTrue(items.get(0).msg, items.get(0).msg.startsWith("localhost/"));
    }
}
