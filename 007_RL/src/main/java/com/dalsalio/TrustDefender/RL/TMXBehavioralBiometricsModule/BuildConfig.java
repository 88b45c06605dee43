package com.dalsalio.TrustDefender.RL.TMXBehavioralBiometricsModule;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;


public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decodeDual("",
			(char) 168,(char) 88,(char) 0);
	public static final String BUILD_TYPE = StringDecoder.decodeSingle("",(char) 232, (char) 2);
	public static final int BUILD_ID = 38;
	public static final String FULL_VERSION_NAME = StringDecoder.decodeDual("", (char) 150, (char) 100, (char) 2);
	public static final String THIRDPARTY_CUSTOMER = StringDecoder.decodeDual("", (char) 247, (char) 159, (char) 2);
	// Counters of an opaque predicate; the default branch below is not taken for these values
	public static int opaqueSeed = 72;
	public static int opaqueModulus = 2;

	static {
		int seed = BuildConfig.opaqueSeed;
		switch (seed * (seed + opaqueStep()) % opaqueModulus) {
			case 0:
				break;
			default: {
				BuildConfig.opaqueSeed = opaqueReset();
				opaqueModulus = 89;
				break;
			}
		}
	}

	public static int opaqueStep() {
		return 1;
	}

	public static int opaqueReset() {
		return 19;
	}

}
