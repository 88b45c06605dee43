package com.dalsalio.TrustDefender.RL.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface.TMXCallback;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface.TMXHttpResponseCode;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfilingCallbackTest {

    @Test
    public void onlyAFailedResponseIsLoggedAsAnError() {
        TMXCallback callback = (TMXCallback) new ModuleState().getValue();
        assertTrue(callback.onComplete(new TMXHttpResponseCode(200), null));
        assertTrue(callback.onComplete(new TMXHttpResponseCode(-7), null));
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(ModuleState.getLogTag());
        assertEquals(1, items.size());
        assertEquals(Log.ERROR, items.get(0).type);
        assertEquals("-7", items.get(0).msg);
    }
}
