package com.dalsalio.TrustDefender.location;

import android.util.Pair;

public interface TMXModuleInitializerInterface extends TMXModuleMetadataProviderInterface {
    Pair<String, Object> initialize();

    String getNativeLibName();
}
