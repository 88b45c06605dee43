package com.dalsalio.TrustDefender.RL.codec;

import static org.junit.Assert.assertTrue;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface.TMXCallback;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface.TMXHttpResponseCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataCollectorTest {

    @Test
    public void collectHandsOutTheCallbackThatTakesEveryResponse() throws Exception {
        TMXCallback callback = (TMXCallback) new DataCollector().collect();
        assertTrue(callback.onComplete(new TMXHttpResponseCode(200), null));
        assertTrue(callback.onComplete(new TMXHttpResponseCode(404), null));
    }
}
