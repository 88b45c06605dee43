/*
 * Handles the end of a profiling connection: when the response code does not report success, it
 * logs an error made of a decoded prefix and the code's text, and the stream is never read. The
 * result of the switch that follows is always true, because its selector 4 * (4 + 1) % 2 is 20 %
 * 2, which is 0.
 */
package com.dalsalio.TrustDefender.RL.codec;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Connection callback that logs an error when a response did not succeed.
 */
public class ProfilingCallback implements TMXProfilingConnectionsInterface.TMXCallback {

    public static int stateA = 7;
    public static int stateStep = 1;
    public static int stateMod = 2;

    public static int getConstantC() {
        return 0x24;
    }

    public final ModuleState.Owner owner;

    public ProfilingCallback(ModuleState.Owner owner) {
        this.owner = owner;
    }

    /**
     * Method to handle response information.
     *
     * @param responseCode the code received
     * @param response     the response stream
     * @return always {@code true}
     */
    @Override
    public boolean onComplete(@Nonnull TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode, @Nullable InputStream response) {
        if (!responseCode.succeeded()) {
            // The log tag comes from ModuleState; the code's toString is appended to the decoded
            // prefix.
            DebugLog.error(ModuleState.getLogTag(), StringDecoder.decodeDual("", '\u0019', '%', '\0') +
                    responseCode.toString());
        }
        switch (4 * (4 + 1) % 2) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                while (true) {
                    switch (4 * (4 + 1) % 2) {
                        case 0:
                            return true;
                        case 1:
                            // The product of consecutive integers is even, e.g. 7 * 8 = 56 and 56
                            // % 2 = 0, giving case 0.
                            switch (stateA * (stateA + stateStep) % stateMod) {
                                case 0:
                                    return true;
                                default:
                                    // After this update, 36 * (36 + 93) = 4644 is also even.
                                    stateA = getConstantC();
                                    stateStep = 0x5D;
                                    break;
                            }
                        default:
                            break;
                    }
                }
        }
    }
}
