package com.dalsalio.TrustDefender.RL.codec;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResponseCallback implements TMXProfilingConnectionsInterface.TMXCallback {
    public final DataCollector.Sender this$0;

    public ResponseCallback(DataCollector.Sender this$0) {
        this.this$0 = this$0;
    }

    public boolean onComplete(@Nonnull final TMXProfilingConnectionsInterface.TMXHttpResponseCode tmxHttpResponseCode, @Nullable InputStream inputStream) {
        if (!tmxHttpResponseCode.succeeded()) {
            TextFormat.Log.e(DataCollector.getLogTag(),
                    StringDecoder.decodeOneKey("-GNPHF\u0001TN}PAI>x\u001a@EB9GD:3Bm6:19;5(:.31{`", 'L', '\u0003') + tmxHttpResponseCode.toString());
        }
        return true;
    }
}
