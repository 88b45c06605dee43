package com.dalsalio.TrustDefender.location;

import com.dalsalio.TrustDefender.TMXModuleMetadataProviderInterface;

import android.util.Pair;

public interface TMXModuleInitializerInterface extends TMXModuleMetadataProviderInterface {
    Pair<String, Object> initialize();

    String getNativeLibName();
}
