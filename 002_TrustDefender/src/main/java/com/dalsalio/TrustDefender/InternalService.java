package com.dalsalio.TrustDefender;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import com.dalsalio.TrustDefender.arithmetic.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class InternalService extends Service {
  private static final String TAG = DebugLog.getTag(InternalService.class);
  private static final String MAGISK = StringDecoder.decodeWithPairTable("", '\u0014', 'a', '\u0001');

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  public IInternalService.Stub binder = new IInternalService.Stub() {
    @Override
    public List<String> getResults(List<String> request) throws RemoteException {
      if ((request != null) && (!request.isEmpty())) {
        List<String> results = new ArrayList<>(5);
        ContextHolder contextHolder = new ContextHolder(InternalService.this.getApplicationContext());
        try {
          DebugLog.setLoggingDisabled(false);
          boolean status = CheckRunner.getInstance().runCheck(contextHolder, StringDecoder.decodeWithTable("", '\u00bb', '\u0004'), false, false);
          DebugLog.Logger.debugNoOp(TAG, StringDecoder.decodeWithTable("", 'E', '\u0005') + status);
          List<String> result = ResultCollector.collect(contextHolder, request);
          if (result != null && !result.isEmpty()) {
            results.addAll(result);
          }
        } catch (InterruptedException e) {
          DebugLog.error(TAG, e.toString());
        }
        List<String> fileMatches = readFirstMatchingLine();
        if (fileMatches != null && !fileMatches.isEmpty()) {
          results.addAll(fileMatches);
        }
        return results;
      }

      return null;

    }


    /**
     * Reads the file line by line and returns the prefix of the first line that contains
     * the marker, or null if the file does not exist.
     */
    private List<String> readFirstMatchingLine() {
      final File file = new File(StringDecoder.decodeWithPairTable("", '2', '"', '\0'));

      if (file.exists()) {
        List<String> matches = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
          String line;
          int j;

          while ((line = reader.readLine()) != null) {
            if ((j = line.indexOf(StringDecoder.decodeWithTable("", '\u00ec', '\u0005'))) >= 0) {
              matches.add(StringDecoder.decodeWithTable("", ':', '\u0004') + line.substring(0, j + StringDecoder.decodeWithPairTable("", 'p', '\u00c6', '\u0002').length()));
              break;
            }
          }
        } catch (IOException e) {
          DebugLog.error(TAG, StringDecoder.decodeWithTable("", '\u00ba', '\u0004'));
        }
        return matches;
      }

      DebugLog.error(TAG, StringDecoder.decodeWithTable("", '\u0018', '\u0004'));
      return null;
    }
  };
}
