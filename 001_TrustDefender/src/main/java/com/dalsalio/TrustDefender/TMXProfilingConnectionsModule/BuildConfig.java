package com.dalsalio.TrustDefender.TMXProfilingConnectionsModule;

import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  @Deprecated
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 190060000;
  public static final String VERSION_NAME;
  public static final int BUILD_ID = 20;
  public static int stateValue = 1;
  public static int divisor = 2;

  // The string values are decoded at class load through a decoder method looked up by reflection.
  static {
    try {
      Method packageNameDecoder = StringDecoder.class
          .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0016', '\u0002'),
          String.class, char.class, char.class);
      Object[] packageNameArgs = {"", (char) 21, (char) 4};
      Object packageName;
      try {
        packageName = packageNameDecoder.invoke(null, packageNameArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      LIBRARY_PACKAGE_NAME = (String) packageName;

      Method applicationIdDecoder = StringDecoder.class
          .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00e4', '\0'),
          String.class, char.class, char.class);
      Object[] applicationIdArgs = {"", (char) 105, (char) 2};
      Object applicationId;
      try {
        applicationId = applicationIdDecoder.invoke(null, applicationIdArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      APPLICATION_ID = (String) applicationId;

      Method buildTypeDecoder = StringDecoder.class
          .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'P', '\u0004'),
          String.class, char.class, char.class);
      Object[] buildTypeArgs = {"", (char) 242, (char) 1};
      Object buildTypeResult;
      try {
        buildTypeResult = buildTypeDecoder.invoke(null, buildTypeArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      String buildType = (String) buildTypeResult;
      int baseValue = getBaseValue();
      switch (baseValue * (baseValue + stateValue) % divisor) {
        case 0:
          break;
        default:
          {
            stateValue = getBaseValue();
            break;
          }
      }
      BUILD_TYPE = buildType;

      versionLoop:
      while (true) {
        versionSwitch:
        switch (4 * (4 + 1) % 2) {
          case 0:
            break;
          case 1:
            continue;
          default:
            while (true) {
              switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                  continue versionLoop;
                case 1:
                  break versionSwitch;
                default:
                  continue;
              }
            }
        }
        Method versionNameDecoder = StringDecoder.class
            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("",
            '\u00a7', '\u0004'), String.class, char.class, char.class);
        Object[] versionNameArgs = {"", (char) 135, (char) 4};
        Object versionName;
        try {
          versionName = versionNameDecoder.invoke(null, versionNameArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        VERSION_NAME = (String) versionName;
        break;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static int getBaseValue() {
    return 40;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
