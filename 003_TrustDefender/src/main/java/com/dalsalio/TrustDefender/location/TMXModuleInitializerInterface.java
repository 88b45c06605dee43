/*
 * Adds to the metadata provider contract an initialize step that returns a String and Object pair,
 * plus a native library name.
 */
package com.dalsalio.TrustDefender.location;

import android.util.Pair;

import com.dalsalio.TrustDefender.TMXModuleMetadataProviderInterface;

public interface TMXModuleInitializerInterface extends TMXModuleMetadataProviderInterface {
    Pair<String, Object> initialize();

    String getNativeLibName();
}
