package com.dalsalio.TrustDefender.RL.codec;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResponseCallback implements TMXProfilingConnectionsInterface.TMXCallback {
    public final DataCollector.Sender sender;

    public ResponseCallback(DataCollector.Sender sender) {
        this.sender = sender;
    }

    public boolean onComplete(@Nonnull final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode, @Nullable InputStream inputStream) {
        if (!responseCode.succeeded()) {
            TextFormat.Log.e(DataCollector.getLogTag(),
                    StringDecoder.decodeOneKey("-GNPHF\u0001TN}PAI>x\u001a@EB9GD:3Bm6:19;5(:.31{`", 'L', '\u0003') + responseCode.toString());
        }
        return true;
    }
}
