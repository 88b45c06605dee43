package com.dalsalio.TrustDefender.RL.codepoint;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import com.dalsalio.TrustDefender.RL.codec.StringDecoder;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RequestCallback implements TMXProfilingConnectionsInterface.TMXCallback {
    
    public final ConnectionManager.Request owner;
    public static int seed = 46;
    public static int expected = 0;
    public static int increment = 1;
    public static int modulus = 2;

    public RequestCallback(ConnectionManager.Request request) {
        this.owner = request;
    }

    public boolean onComplete(@Nonnull TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode, @Nullable InputStream responseStream) {
        if (!responseCode.succeeded()) {
            String tag = ConnectionManager.getLogTag();
            StringBuilder message = new StringBuilder("");
            while(true) {
                if ((4*(4+1) % 2) + 1 == ((3+3*3)%2 + 1)) {
                    message.append(StringDecoder.decodeDual("",'\u0019','%','\u0000'));
                    message.append(responseCode.toString());

                    if((seed+increment)*seed % modulus != expected)
                    {
                        seed = getSeedValue();
                        expected = getSeedValue();
                    }

                    DebugLog.error(tag, message.toString());

                    break;
                }
            }

        }

        return true;
    }

    public static int getSeedValue()
{
    return 89;
}
}
