package com.dalsalio.TrustDefender.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.dalsalio.TrustDefender.CheckRunner;
import com.dalsalio.TrustDefender.ContextHolder;
import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import com.dalsalio.TrustDefender.ResultCollector;
import com.dalsalio.TrustDefender.arithmetic.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class InternalService extends Service {
    private static final String MAGISK = StringDecoder.decodeWithTable("", '\u00fb', '\u0002');
    public IInternalService.Stub binder = new IInternalService.Stub() {

        @Override // com.dalsalio.TrustDefender.location.IInternalService
        public List<String> getResults(List<String> request) throws RemoteException {
            if (request == null || request.isEmpty()) {
                return null;
            }
            List<String> response = new ArrayList<>(5);
            ContextHolder contextHolder = new ContextHolder(InternalService.this.getApplicationContext());
            try {
                DebugLog.setLoggingDisabled(false);
                boolean success = CheckRunner.getInstance().runCheck(contextHolder, StringDecoder.decodeWithPairTable("", '\u0001', 'S', '\u0001'), false, false);
                DebugLog.Logger.debugNoOp(InternalService.TAG, StringDecoder.decodeWithPairTable("", '\u0092', 'h', '\u0002') + success);
                List<String> collected = ResultCollector.collect(contextHolder, request);
                if (!(collected == null || collected.isEmpty())) {
                    response.addAll(collected);
                }
            } catch (InterruptedException e) {
                DebugLog.error(InternalService.TAG, e.toString());
            }
            List<String> fileEntries = readFileEntries();
            if (!(fileEntries == null || fileEntries.isEmpty())) {
                response.addAll(fileEntries);
            }
            return response;
        }

        // Returns at most the first matching line of the file, or null if the file is absent.
        private List<String> readFileEntries() {
            File cached = new File(StringDecoder.decodeWithTable("", 'i', '\u0004'));
            if (cached.exists()) {
                List<String> entries = new ArrayList<>();
                try (BufferedReader br = new BufferedReader(new FileReader(cached))) {
                    while (true) {
                        String line = br.readLine();
                        if (line == null) {
                            break;
                        }
                        int idx = line.indexOf(StringDecoder.decodeWithTable("", '\u00e3', '\u0001'));
                        if (idx >= 0) {
                            entries.add(StringDecoder.decodeWithTable("", '\u00e5', '\u0002') + line.substring(0, idx + StringDecoder.decodeWithTable("", '\u0002', '\u0005').length()));
                            break;
                        }
                    }
                    return entries;
                } catch (IOException e) {
                    DebugLog.error(InternalService.TAG, StringDecoder.decodeWithTable("", 'A', '\u0005'));
                    return entries;
                }
            } else {
                DebugLog.error(InternalService.TAG, StringDecoder.decodeWithPairTable("", '\u00c5', 'V', '\0'));
                return null;
            }
        }
    };
    private static final String TAG = DebugLog.getTag(InternalService.class);

    @Nullable
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
