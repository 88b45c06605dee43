package com.dalsalio.TrustDefender;

import android.util.Pair;

/**
 * Initializer for an SDK module.
 */
public interface TMXModuleInitializerInterface extends TMXModuleMetadataProviderInterface {

  /**
   * The main initializer.
   */
  public Pair<String, Object> initialize();

  /**
   * Returns the name of the module's native library.
   */
  public String getNativeLibName();
}
