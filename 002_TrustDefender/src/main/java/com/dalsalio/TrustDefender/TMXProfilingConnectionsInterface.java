package com.dalsalio.TrustDefender;

import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The connections interface that the SDK core hands to its modules: a request's response code and the
 * callback that receives the response.
 */
public interface TMXProfilingConnectionsInterface {

  /**
   * An HTTP status code, or a negative code for a request that failed before a status came back.
   */
  public static class TMXHttpResponseCode {
    private int httpResponseCode;

    public TMXHttpResponseCode(int httpResponseCode) {
      this.httpResponseCode = httpResponseCode;
    }

    public int getHttpResponseCode() {
      return httpResponseCode;
    }

    public void setHttpResponseCode(int httpResponseCode) {
      this.httpResponseCode = httpResponseCode;
    }

    /**
     * True for a 2xx status.
     */
    public boolean succeeded() {
      return httpResponseCode >= 200 && httpResponseCode < 300;
    }

    @Override
    public String toString() {
      return String.valueOf(httpResponseCode);
    }
  }

  /**
   * Receives the response code and body of a finished request.
   */
  public interface TMXCallback {
    boolean onComplete(@Nonnull TMXHttpResponseCode responseCode, @Nullable InputStream response);
  }
}
