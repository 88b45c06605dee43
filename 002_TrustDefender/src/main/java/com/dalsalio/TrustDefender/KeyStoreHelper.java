package com.dalsalio.TrustDefender;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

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
 * Helper class for Android KeyStore operations (Android 6+ only).
 */

public class KeyStoreHelper {

    private static final String LOG_TAG = DebugLog.getTag(KeyStoreHelper.class);

    private KeyStoreHelper() {
        // Hide constructor
    }

    /**
     * Generate a KeyPair (Private Key + Public Key) that is kept in the Android KeyStore
     *
     * @param signAlg  Signature Algorithm, e.g. "RSA"
     * @param provider Provider, e.g. "AndroidKeyStore"
     * @param alias    User friendly key alias
     * @return KeyPair, or null if could not be generated because the KeyStore is not available, algorithm is not supported, or other error
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static KeyPair generateKeyPair(@Nonnull String signAlg, String provider, @Nonnull String alias) {
        if (!BuildChecks.Support.isAvailable()) {
            DebugLog.Logger.debugNoOp(LOG_TAG, StringDecoder.decodeWithPairTable("", '\u00bf', '\u00c7', '\0'));
            return null;
        }

        // Not all algorithm names seems to be supported, reject if not supported
        if (!KeyChain.isKeyAlgorithmSupported(signAlg)) {
            return null;
        }

        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(signAlg, provider);

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(new String[]{StringDecoder.decodeWithTable("", '\\', '\u0004')});

            if (StringDecoder.decodeWithTable("", '\u00d7', '\0').equals(signAlg)) {
                builder = builder.setSignaturePaddings(new String[]{StringDecoder.decodeWithPairTable("", '%', '\u00fe', '\u0001')});
            }
            keyPairGenerator.initialize(builder.build());

            return keyPairGenerator.generateKeyPair();
        } catch (InvalidAlgorithmParameterException e) {
            DebugLog.warnFormatted(LOG_TAG, StringDecoder.decodeWithTable("", '\u00e6', '\u0003'), e.toString());
            return null;
        } catch (NoSuchAlgorithmException e) {
            DebugLog.Logger.infoNoOpObject(LOG_TAG, StringDecoder.decodeWithPairTable("", '`', 'M', '\u0001'), e.toString());
            return null;
        } catch (NoSuchProviderException e) {
            DebugLog.warnFormatted(LOG_TAG, StringDecoder.decodeWithTable("", '\u00e6', '\u0003'), e.toString());
        } catch (Throwable t) {
            DebugLog.errorFormatted(LOG_TAG, StringDecoder.decodeWithPairTable("", '\u00ac', '\u0011', '\u0003'), t.toString());
        }
        return null;
    }

    /**
     * Is Private Key directly inside Secure Hardware such as Trusted Execution Environment (TEE) or Secure Element
     *
     * @param key Private Key
     * @return True if inside secure hardware
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isInsideSecureHardware(@Nullable PrivateKey key, String provider) {
        boolean result;
        KeyInfo keyInfo = getKeyInfo(key, provider);
        if (keyInfo == null) {
            DebugLog.Logger.debugNoOp(LOG_TAG, StringDecoder.decodeWithPairTable("", '\u0007', 'h', '\u0001'));
            result = false;
        } else {
            result = keyInfo.isInsideSecureHardware();
            DebugLog.Logger.debugNoOp(LOG_TAG, StringDecoder.decodeWithPairTable("", '\f', '\u00f8', '\u0003') + result);
        }

        return result;
    }

    /**
     * Was the Private Key generated inside the KeyStore (as opposed to being imported there)
     *
     * @param key Private Key
     * @return If generated, or if no key info is available, returns true. Otherwise returns false
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isImported(@Nullable PrivateKey key, String provider) {
        KeyInfo keyInfo = getKeyInfo(key, provider);
        if (keyInfo == null) {
            DebugLog.Logger.debugNoOp(LOG_TAG, StringDecoder.decodeWithTable("", 'n', '\0'));
            return true;
        }

        return keyInfo.getOrigin() == KeyProperties.ORIGIN_GENERATED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static KeyInfo getKeyInfo(@Nullable PrivateKey key, String provider) {
        if (!BuildChecks.Support.isAvailable() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || key == null) {
            return null;
        }

        KeyInfo keyInfo = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(key.getAlgorithm(), provider);
            keyInfo = keyFactory.getKeySpec(key, KeyInfo.class);
        } catch (NoSuchAlgorithmException e) {
            DebugLog.Logger.infoNoOpObject(LOG_TAG, StringDecoder.decodeWithTable("", '\u00d8', '\u0004'), e.toString());
        } catch (NoSuchProviderException | InvalidKeySpecException e) {
            DebugLog.warnFormatted(LOG_TAG, StringDecoder.decodeWithTable("", 'q', '\u0003'), e.toString());
        } catch (Throwable t) {
            DebugLog.errorFormatted(LOG_TAG, StringDecoder.decodeWithPairTable("", '\u0089', '\u00e7', '\u0003'), t.toString());
        }
        return keyInfo;
    }
}
