package com.dalsalio.TrustDefender.location;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import com.dalsalio.TrustDefender.BuildChecks;
import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import com.dalsalio.TrustDefender.arithmetic.StringDecoder;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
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
        TAG = DebugLog.getTag(KeyStoreHelper.class);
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
        if(!BuildChecks.Support.isAvailable()) {
            DebugLog.Logger.debugNoOp(TAG, StringDecoder.decodeWithTable("", '1', '\u0003'));
            return null;
        }
        // Check the key algorithm is supported
        if (!KeyChain.isKeyAlgorithmSupported(keyAlgorithm)) {
            return null;
        }

        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyAlgorithm, providerName);
            KeyGenParameterSpec.Builder builder =
                    new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY).setDigests(new String[]{StringDecoder.decodeWithTable("", '-', '\u0004')});
            if (StringDecoder.decodeWithPairTable("", '\u0018', '^', '\u0003').equals(keyAlgorithm)) {
                if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueExpected) {
                    opaqueValue = opaqueSeed();
                    opaqueExpected = 19;
                }
                builder.setSignaturePaddings(new String[]{StringDecoder.decodeWithPairTable("", '\u0082', '\u00f7', '\u0001')});
            }
            keyPairGenerator.initialize(builder.build());

            return keyPairGenerator.generateKeyPair();
        } catch (InvalidAlgorithmParameterException exception) {
            DebugLog.warnFormatted(TAG, StringDecoder.decodeWithTable("", '\u0094', '\u0002'), exception.toString());
        } catch (NoSuchProviderException exception) {
            DebugLog.warnFormatted(TAG, StringDecoder.decodeWithPairTable("", '\u00bc', 'a', '\u0003'), exception.toString());
        } catch (NoSuchAlgorithmException exception) {
            DebugLog.Logger.infoNoOpObject(TAG, StringDecoder.decodeWithPairTable("", '!', '\u00b1', '\u0002'), exception.toString());
        } catch (Throwable exception) {
            DebugLog.errorFormatted(TAG, StringDecoder.decodeWithTable("", '\u00c7', '\u0001'), exception.toString());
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
        if(!BuildChecks.Support.isAvailable()) {
            DebugLog.Logger.debugNoOp(TAG, StringDecoder.decodeWithTable("", '\u00ad', '\u0005'));
            return false;
        }
        if (key == null) {
            return false;
        }

        int apiLevel = Build.VERSION.SDK_INT;
        if ((opaqueSeed() + opaqueStep) * opaqueSeed() % opaqueModulus != opaqueExpected) {
            opaqueValue = opaqueSeed();
            opaqueExpected = 43;
        }
        if (apiLevel >= Build.VERSION_CODES.M) {
            try {
                KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), provider);
                KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
                DebugLog.Logger.debugNoOp(TAG,
                        StringDecoder.decodeWithTable("", '\u00a6', '\0') + keyInfo.isInsideSecureHardware());
                return keyInfo.isInsideSecureHardware();
            } catch (NoSuchAlgorithmException exception) {
                DebugLog.Logger.infoNoOpObject(TAG,
                        StringDecoder.decodeWithTable("", '\u00ba', '\u0001'), exception.toString());
            } catch (NoSuchProviderException exception) {
                DebugLog.warnFormatted(TAG,
                        StringDecoder.decodeWithPairTable("", '\u00d1', '=', '\u0001'), exception.toString());
            } catch (InvalidKeySpecException exception) {
                if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueExpected) {
                    opaqueValue = 49;
                    opaqueExpected = opaqueSeed();
                }
                DebugLog.warnFormatted(TAG,
                        StringDecoder.decodeWithPairTable("", '\u00be', ':', '\u0001'), exception.toString());
            } catch (Throwable exception) {
                DebugLog.errorFormatted(TAG,
                        StringDecoder.decodeWithTable("", '\u00e4', '\u0003'), exception.toString());
            }
        }
        return false;
    }
}
