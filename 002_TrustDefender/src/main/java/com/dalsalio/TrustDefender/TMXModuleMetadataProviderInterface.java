package com.dalsalio.TrustDefender;

/**
 * This interface is used to provide metadata to the SDK
 */

public interface TMXModuleMetadataProviderInterface {
  /**
   * Returns the version of the module.
   */
  public String getModuleVersion();
}
