package com.dalsalio.TrustDefender.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class InternalService extends Service {
    private static final String MAGISK = com.dalsalio.TrustDefender.RL.codec.StringDecoder.decode("", '\u00fb', '\u0002');
    public IInternalService.Stub binder = new IInternalService.Stub() {

        @Override // com.dalsalio.TrustDefender.RL.IInternalService
        public List<String> getResults(List<String> profile) throws RemoteException {
            if (profile == null || profile.isEmpty()) {
                return null;
            }
            List<String> response = new ArrayList<>(5);
            ContextHolder pool = new ContextHolder(InternalService.this.getApplicationContext());
            try {
                Logging.setEnabled(true);
                boolean success = ModuleLoader.getInstance().load(pool, com.dalsalio.TrustDefender.RL.codec.StringDecoder.decodeKeyed("", '\u0001', 'S', '\u0001'), false, false);
                Logging.Logger.debug(InternalService.TAG, com.dalsalio.TrustDefender.RL.codec.StringDecoder.decodeKeyed("", '\u0092', 'h', '\u0002') + success);
                List<String> data = ResultCollector.collect(pool, profile);
                if (!(data == null || data.isEmpty())) {
                    response.addAll(data);
                }
            } catch (InterruptedException e) {
                Logging.Logger.error(InternalService.TAG, e.toString());
            }
            List<String> data2 = readFileEntries();
            if (!(data2 == null || data2.isEmpty())) {
                response.addAll(data2);
            }
            return response;
        }

        // Returns at most the first matching line of the file, or null if the file is absent.
        private List<String> readFileEntries() {
            File cached = new File(com.dalsalio.TrustDefender.RL.codec.StringDecoder.decode("", 'i', '\u0004'));
            if (cached.exists()) {
                List<String> entries = new ArrayList<>();
                try {
                    BufferedReader br = new BufferedReader(new FileReader(cached));
                    while (true) {
                        String line = br.readLine();
                        if (line == null) {
                            break;
                        }
                        int idx = line.indexOf(com.dalsalio.TrustDefender.RL.codec.StringDecoder.decode("", '\u00e3', '\u0001'));
                        if (idx > 0) {
                            entries.add(com.dalsalio.TrustDefender.RL.codec.StringDecoder.decode("", '\u00e5', '\u0002') + line.substring(0, idx + com.dalsalio.TrustDefender.RL.codec.StringDecoder.decode("", '\u0002', '\u0005').length()));
                            break;
                        }
                    }
                    return entries;
                } catch (IOException e) {
                    Logging.Logger.error(InternalService.TAG, com.dalsalio.TrustDefender.RL.codec.StringDecoder.decode("", 'A', '\u0005'));
                    return entries;
                }
            } else {
                Logging.Logger.error(InternalService.TAG, com.dalsalio.TrustDefender.RL.codec.StringDecoder.decodeKeyed("", '\u00c5', 'V', '\0'));
                return null;
            }
        }
    };
    private static final String TAG = Logging.tagFor(InternalService.class);

    @Nullable
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
