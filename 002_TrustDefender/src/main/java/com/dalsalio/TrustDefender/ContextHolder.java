package com.dalsalio.TrustDefender;

import android.content.Context;

/**
 * Carries the application context to the checks and collectors.
 */
public class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
