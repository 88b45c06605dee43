package com.dalsalio.TrustDefender;

import android.content.Context;
import android.os.Build;
import android.security.KeyChain;
import android.security.KeyPairGeneratorSpec;

import com.dalsalio.TrustDefender.arithmetic.StringDecoder;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.security.auth.x500.X500Principal;

/**
 * The key manager is responsible to create a key pair and sign data.
 *
 * @internal
 */
@SuppressWarnings({"squid:MaximumInheritanceDepth"})
public class KeyManager {
    private static final String logTag = Logger.getTag(KeyManager.class);

    private static final String encodedAliasA = StringDecoder.decode("", '\u00c6', '\u0002');
    private static final String encodedAliasC = StringDecoder.decode("", '$', '\u0001');
    private static final String encodedAliasD = StringDecoder.decode("", ',', '\u0001');

    private static final long creationTimeCap = 1656633600000L; // July 1, 2022, 00:00 UTC

    public static long keyCreationTime = 0L;

    @Nullable
    private static String signatureAlgorithm = null;
    @Nullable
    private static PublicKey publicKey = null;
    @Nullable
    public static PrivateKey privateKey = null;

    private static boolean keyBlocked = false;
    private static boolean keyStoreKeyFound = false;

    private KeyManager() {
        //utility class
    }

    /**
     * Check if the key can be used.
     *
     * @param key   key for checking
     * @param alias keys alias
     * @return {@code true} if you can use the key, {@code false} otherwise
     */
    public static boolean canUseKey(@Nullable PrivateKey key, String alias) {
        if (BuildChecks.PlatformChecks.isLegacyKeyStoreEnabled()) {
            return KeyStoreHelper.isImported(key, alias);
        }
        return true;
    }

    /**
     * Generate a key pair.
     *
     * @param algorithm algorithm for key
     * @param context   app context
     * @param provider  provider for key
     * @param alias     key alias
     * @return key pair
     */
    @SuppressWarnings("PMD.AvoidCatchingGenericException")
    public static KeyPair generateKeyPair(@Nonnull String algorithm, @Nonnull Context context,
                                          String provider, String alias) {
        if (!KeyChain.isKeyAlgorithmSupported(algorithm)) {
            return null;
        }


        try {
            if (BuildChecks.PlatformChecks.isLegacyKeyStoreEnabled()) {
                return KeyStoreHelper.generateKeyPair(algorithm, provider, alias);
            }
            if (Build.VERSION.SDK_INT < BuildChecks.VersionInfo.RequiredSdk.sdkInt
                    && BuildChecks.PlatformChecks.isKeyChainSupported()) {
                final Calendar start = Calendar.getInstance();
                final Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 99);

                KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(new X500Principal(StringDecoder.decode("", ')', '\0')));
                BigInteger serial = BigInteger.TEN;

                builder.setSerialNumber(serial)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .setKeyType(algorithm);

                KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance(algorithm, provider);
                kpGenerator.initialize(builder.build());
                return kpGenerator.generateKeyPair();
            }
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException e) {
            Logger.logError(logTag, StringDecoder.decode("",
                    '\u0093', '\u0001'), e.toString());
        } catch (NoSuchAlgorithmException e) {
            Logger.Delegate.logTrace(logTag, StringDecoder.decode("",
                    'á', 'é', '\0'), e.toString());
        } catch (Throwable e) {
            Logger.logException(logTag, StringDecoder.decode("",
                    'ô', '\u0003'), e.toString());
        }
        return null;
    }

    /**
     * Check if the key is hardware-backed.
     *
     * @param key       the {@link PrivateKey} to check
     * @param algorithm the algorithm matching the key
     * @return {@code true} if key is in the secure hardware, {@code false} otherwise
     */
    @SuppressWarnings("PMD.AvoidCatchingThrowable")
    public static boolean isBoundKey(@Nullable PrivateKey key, String algorithm) {
        try {
            if (key == null) {
                return false;
            }
            if (BuildChecks.PlatformChecks.isLegacyKeyStoreEnabled()) {
                return KeyStoreHelper.isInsideSecureHardware(key, algorithm);
            }
            if (Build.VERSION.SDK_INT < BuildChecks.VersionInfo.RequiredSdk.sdkInt
                    && BuildChecks.PlatformChecks.isKeyChainSupported()) {
                return KeyChain.isBoundKeyAlgorithm(key.getAlgorithm());
            }
        } catch (Throwable e) {
            Logger.logException(logTag, StringDecoder.decode("",
                    'u', 'i', '\u0003'), e.toString());
        }
        return false;
    }

    /**
     * Sign the passed string.
     *
     * @param plainText string for signature
     * @return sign string
     */
    @SuppressWarnings({"PMD.AvoidCatchingGenericException", "PMD.AvoidCatchingThrowable"})
    @Nullable
    private static byte[] signData(@Nonnull String plainText) {
        try {
            if (!BuildChecks.PlatformChecks.isSignatureSupported()) {
                Logger.Delegate.logDebug(logTag, StringDecoder.decode("", '%', '\u0003'));
                return null;
            }

            if (privateKey == null) {
                KeyStore store = KeyStore.getInstance(StringDecoder.decode("",
                        ')', 'ü', '\u0003'));
                store.load(null);
                KeyStore.Entry entry = store.getEntry(StringDecoder.decode("", '?',
                        '\u00ac', '\0'), null);
                if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                    return null;
                }
                privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            }

            String signatureType = StringDecoder.decode("", '&', 'o', '\u0002');
            if (!StringDecoder.decode("", '0', '\u0003').equalsIgnoreCase(privateKey.getAlgorithm())) {
                signatureType = StringDecoder.decode("", 'p', '\u0004');
            }

            Signature signature = Signature.getInstance(signatureType);
            signature.initSign(privateKey);
            signature.update(plainText.getBytes());
            return signature.sign();
        } catch (NoSuchAlgorithmException |
                SignatureException |
                InvalidKeyException |
                CertificateException |
                KeyStoreException |
                IOException |
                UnrecoverableEntryException e) {
            Logger.logError(logTag, StringDecoder.decode("",
                    'ô', 'Ú', '\u0002'), e.toString());
        } catch (Throwable e) {
            Logger.logException(logTag, StringDecoder.decode("",
                    'Ã', '&', '\u0003'), e.toString());
        }
        return null;
    }

    /**
     * Prepare and remember a key pair for signing purposes.
     *
     * @param context app context
     * @return {@code true} if everything was successful, {@code false} otherwise
     */
    @SuppressWarnings("PMD.AvoidCatchingGenericException")
    private static boolean prepareKeyPair(@Nonnull Context context) {
        if (!BuildChecks.PlatformChecks.isPlatformSupported()) {
            Logger.Delegate.logDebug(logTag, StringDecoder.decode("", 'Z', '\u0004'));
            return false;
        }
        if (keyBlocked) {
            Logger.Delegate.logDebug(logTag, StringDecoder.decode("",
                    'ê', '¾', '\0'));
            return false;
        }
        if (privateKey == null || publicKey == null) {
            try {
                KeyStore store = KeyStore.getInstance(StringDecoder.decode("",
                        '\u0089', '¶', '\0'));
                store.load(null);
                Key storeKey = store.getKey(StringDecoder.decode("",
                        '\u00a0', '\u0004'), null);
                // An existing key that may not be used is removed and replaced by a new one
                if (storeKey instanceof PrivateKey && !canUseKey((PrivateKey) storeKey, StringDecoder.decode("",
                        '\u0092', '\u0003'))) {
                    Logger.Delegate.logInfo(logTag, StringDecoder.decode("",
                            's', '<', '\u0002'));
                    keyStoreKeyFound = true;
                    removeKeyEntry(store);
                    storeKey = null;
                }

                if (storeKey instanceof PrivateKey) {
                    Logger.Delegate.logDebug(logTag, StringDecoder.decode("", 'Ø', '¤', '\u0002'));
                    PrivateKey key = (PrivateKey) storeKey;
                    if (!isBoundKey(key, StringDecoder.decode("",
                            '¦', '\u0003'))) {
                        Logger.Delegate.logDebug(logTag, StringDecoder.decode("",
                                '\r', '\u0003'));
                        keyBlocked = true;
                        return false;
                    }
                    publicKey = store.getCertificate(StringDecoder.decode("",
                            '\u009b', '\u0003')).getPublicKey();
                    privateKey = key;
                } else {
                    Logger.Delegate.logDebug(logTag, StringDecoder.decode("",
                            '\u008a', '\u0094', '\u0003'));
                    KeyPair kp = KeyManager.generateKeyPair(
                            StringDecoder.decode("", '\u000b', 'í', '\u0001'), context,
                            StringDecoder.decode("", 'þ', '\u0002'),
                            StringDecoder.decode("", '2', '\u0005'));
                    if (kp != null &&
                            isBoundKey(kp.getPrivate(),
                                    StringDecoder.decode("", '\u0013', '\u0002'))) {
                        privateKey = kp.getPrivate();
                        publicKey = kp.getPublic();
                    } else {
                        Logger.Delegate.logDebug(logTag, StringDecoder.decode("",
                                '\u0084', '©', '\0'));
                        kp = KeyManager.generateKeyPair(
                                StringDecoder.decode("", '\u0095', '\u0003'), context,
                                StringDecoder.decode("", '\u009a', '\u0005'),
                                StringDecoder.decode("", '\u00b0', '\u0003'));
                        if (kp != null && isBoundKey(kp.getPrivate(),
                                StringDecoder.decode("", '\u0001', '\u0003'))) {
                            privateKey = kp.getPrivate();
                            publicKey = kp.getPublic();
                        } else {
                            Logger.Delegate.logDebug(logTag, StringDecoder.decode("",
                                    '\u0096', '\u0016', '\0'));
                            keyBlocked = true;
                            return false;
                        }
                    }
                }

                // Remember the key creation time, capped at creationTimeCap.
                if (privateKey != null) {
                    keyCreationTime = Math.min(store.getCreationDate(
                            StringDecoder.decode("", 'Q', 'Å', '\u0002')).getTime(), creationTimeCap);
                    signatureAlgorithm = (StringDecoder.decode("", '\u0099', '\u0005') +
                            (StringDecoder.decode("", 'z', '\u0004').equalsIgnoreCase(privateKey.getAlgorithm()) ?
                                    StringDecoder.decode("",
                                            'Ó', 'º', '\u0001') : privateKey.getAlgorithm())).toLowerCase(Locale.US);
                    return true;
                }
            } catch (IOException | CertificateException e) {
                Logger.logError(logTag, StringDecoder.decode("",
                        'w', '\u0002'), e.toString());
            } catch (NoSuchAlgorithmException |
                    KeyStoreException e) {
                Logger.logError(logTag, StringDecoder.decode("",
                        '¤', '{', '\u0001'), e.toString());
            } catch (UnrecoverableEntryException e) {
                Logger.logError(logTag, StringDecoder.decode("",
                        '\'', '\u0005'), e.toString());
            } catch (Throwable e) {
                Logger.logException(logTag, StringDecoder.decode("",
                        'M', '\u0090', '\u0003'), e.toString());
            }
            return false;
        }
        Logger.Delegate.logDebug(logTag, StringDecoder.decode("", '\u0086', '\u000e', '\u0001'));
        return true;
    }

    /**
     * Removes the old key entry from the given keystore.
     *
     * @param store keystore holding the entry
     */
    @SuppressWarnings("PMD.AvoidCatchingGenericException")
    private static void removeKeyEntry(KeyStore store) {
        try {
            if (store == null) {
                return;
            }
            store.deleteEntry(StringDecoder.decode("", '\u0015', '\u0001'));
        } catch (KeyStoreException e) {
            Logger.Delegate.logWarning(logTag,
                    StringDecoder.decode("", 'Í', 'þ', '\u0002'), e.toString());
        }
    }

    /**
     * Signs the attributes together with a random prefix and the key details.
     *
     * @param attributes Attributes to sign
     * @param context    Holder of the application context
     * @param algorithm  Value appended to the signed message
     * @return The signed record or an error message
     */
    public static KeyResult buildSignedRecord(@Nonnull String attributes,
                                              @Nullable ContextHolder context,
                                              @Nonnull String algorithm) {
        KeyResult result = new KeyResult();
        if (context != null && !Encoding.isBlank(attributes)) {
            if (!keyBlocked && prepareKeyPair(context.context)) {
                if (privateKey != null && publicKey != null && signatureAlgorithm != null) {
                    String prefix = Encoding.randomString(10);
                    String message = prefix.concat(attributes).concat(String.valueOf(keyCreationTime))
                            .concat(signatureAlgorithm).concat(algorithm);
                    byte[] signature = signData(message);
                    if (signature != null) {
                        String signatureBase64 = Encoding.toBase64(signature);
                        Logger.Delegate.logDebug(logTag, StringDecoder.decode("",
                                '8', '\u0019', '\0') + message + StringDecoder.decode("", ')', '\0') + signatureBase64);
                        result.signature = signatureBase64;
                        result.encodedPrefix = Encoding.encodeString(prefix);
                        result.encodedCreationTime = Encoding.encodeString(String.valueOf(keyCreationTime));
                        result.encodedAlgorithm = Encoding.encodeString(signatureAlgorithm);
                        result.encodedPublicKey = Encoding.toBase64(publicKey.getEncoded());
                        result.keyStoreStatus = keyStoreKeyFound ? StringDecoder.decode("",
                                'Ã', '\u0001') : "";
                        result.errorMessage = null;
                    } else {
                        result.errorMessage = StringDecoder.decode("",
                                'æ', '\u0002');
                    }
                } else {
                    Logger.Delegate.logDebug(logTag, StringDecoder.decode("", '\u0099', '\u0002'));
                    result.errorMessage = StringDecoder.decode("", 'û', '\u0002');
                }
            } else {
                Logger.Delegate.logDebug(logTag, StringDecoder.decode("",
                        '8', 'w', '\u0002'));
                result.errorMessage = StringDecoder.decode("", '.', '\u0001', '\u0003');
            }
        } else {
            result.errorMessage = StringDecoder.decode("", 'Á', '\u0003');
        }
        return result;
    }

    /**
     * Check if the {@link KeyManager} can be used at the moment
     *
     * @param context application context
     * @return {@code true} if you can use the {@link KeyManager}, {@code false} otherwise
     */
    public static boolean isAvailable(@Nonnull Context context) {
        return !keyBlocked && prepareKeyPair(context);
    }
}
