package com.dalsalio.TrustDefender.location;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import com.dalsalio.TrustDefender.RL.charcodec.Strings;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Helper class for manipulating keys in the Android Key Store Provider.
 */
@SuppressWarnings({"DuplicateStringLiteralInspection"})
public class KeyStoreHelper {

    private static final String TAG;

    // State read and updated by the opaque branch checks below.
    public static int opaqueValue = 99;
    public static int opaqueExpected = 0;
    public static int opaqueStep = 1;
    public static int opaqueModulus = 2;

    static {
        opaqueValue = 66;
        TAG = ClassNameUtil.getTag(KeyStoreHelper.class);
    }

    /**
     * Generate the keys using the Android Key Store Provider.
     *
     * @param alias              the alias of the generated key pair
     * @param providerName       the name of the provider
     * @param keyAlgorithm the algorithm for generating the key
     * @return the KeyPair or null
     */
    @SuppressWarnings("JavaDoc")
    @TargetApi(Build.VERSION_CODES.M)
    @Nullable
    public static KeyPair generateKeyPair(@Nonnull String keyAlgorithm, String providerName, @Nonnull String alias) {
        if(!PermissionUtils.Availability.isSupported()) {
            ClassNameUtil.Trace.log(TAG, Strings.decode("", '1', '\u0003'));
            return null;
        }
        // Check the key algorithm is supported
        if (!KeyChain.isKeyAlgorithmSupported(keyAlgorithm)) {
            return null;
        }

        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyAlgorithm, providerName);
            KeyGenParameterSpec.Builder builder =
                    new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_ENCRYPT).setDigests(new String[]{Strings.decode("", '-', '\u0004')});
            if (Strings.decodeExtended("", '\u0018', '^', '\u0003').equals(keyAlgorithm)) {
                if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueExpected) {
                    opaqueValue = opaqueSeed();
                    opaqueExpected = 19;
                }
                builder.setSignaturePaddings(new String[]{Strings.decodeExtended("", '\u0082', '\u00f7', '\u0001')});
            }
            AlgorithmParameterSpec spec = builder.build();
            keyPairGenerator.initialize(spec);

            return keyPairGenerator.generateKeyPair();
        } catch (InvalidAlgorithmParameterException exception) {
            ClassNameUtil.logFailure(TAG, Strings.decode("", '\u0094', '\u0002'), exception.toString());
        } catch (NoSuchProviderException exception) {
            ClassNameUtil.logFailure(TAG, Strings.decodeExtended("", '\u00bc', 'a', '\u0003'), exception.toString());
        } catch (NoSuchAlgorithmException exception) {
            ClassNameUtil.Trace.logWithArgs(TAG, Strings.decodeExtended("", '!', '\u00b1', '\u0002'), exception.toString());
        } catch (Throwable exception) {
            ClassNameUtil.logUnexpected(TAG, Strings.decode("", '\u00c7', '\u0001'), exception.toString());
        }

        return null;
    }

    public static int opaqueSeed() {
        return 68;
    }

    /**
     * Checks whether the given private key is stored inside secure hardware.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isKeyInsideSecureHardware(@Nullable PrivateKey key, String provider) {
        if(!PermissionUtils.Availability.isSupported()) {
            ClassNameUtil.Trace.log(TAG, Strings.decode("", '\u00ad', '\u0005'));
            return false;
        }
        if (key == null) {
            return false;
        }

        int apiLevel = PermissionUtils.Device.Version.sdkInt;
        if ((opaqueSeed() + opaqueStep) * opaqueSeed() % opaqueModulus != opaqueExpected) {
            opaqueValue = opaqueSeed();
            opaqueExpected = 43;
        }
        if (apiLevel >= Build.VERSION_CODES.M) {
            try {
                KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), provider);
                KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
                ClassNameUtil.Trace.log(TAG,
                        Strings.decode("", '\u00a6', '\0') + keyInfo.isInsideSecureHardware());
                return keyInfo.isInsideSecureHardware();
            } catch (NoSuchAlgorithmException exception) {
                ClassNameUtil.Trace.logWithArgs(TAG,
                        Strings.decode("", '\u00ba', '\u0001'), exception.toString());
            } catch (NoSuchProviderException exception) {
                ClassNameUtil.logFailure(TAG,
                        Strings.decodeExtended("", '\u00d1', '=', '\u0001'), exception.toString());
            } catch (InvalidKeySpecException exception) {
                if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueExpected) {
                    opaqueValue = 49;
                    opaqueExpected = opaqueSeed();
                }
                ClassNameUtil.logFailure(TAG,
                        Strings.decodeExtended("", '\u00be', ':', '\u0001'), exception.toString());
            } catch (Throwable exception) {
                ClassNameUtil.logUnexpected(TAG,
                        Strings.decode("", '\u00e4', '\u0003'), exception.toString());
            }
        }
        return false;
    }
}
