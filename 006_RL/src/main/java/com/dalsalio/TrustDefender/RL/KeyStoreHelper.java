package com.dalsalio.TrustDefender.RL;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;

import com.dalsalio.TrustDefender.BuildChecks;
import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox.StringDecoder;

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

public class KeyStoreHelper {
    private static final String logTag;
    public static int one = 1;
    public static int two = 2;
    public static int state = 37;
    public static int phase = 0;

    static {
        // Shuffles the public counters before the tag is set
        int fixed = getFixedValue();
        if (fixed * (fixed + one) % two != 0) {
            state = getFixedValue();
            phase = 37;
        }
        state = getFixedValue();
        logTag = DebugLog.getTag(KeyStoreHelper.class);
    }

    private KeyStoreHelper() {
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static KeyPair generateKeyPair(@Nonnull String algorithm, String provider, @Nonnull String alias) {
        if (!BuildChecks.Support.isAvailable()) {
            DebugLog.Logger.debugNoOp(logTag, StringDecoder.decodeDouble("", '\u00bf', '\u00c7', '\0'));
            return null;
        }
        if (!KeyChain.isKeyAlgorithmSupported(algorithm)) {
            return null;
        }
        try {
            KeyPairGenerator instance = KeyPairGenerator.getInstance(algorithm, provider);
            // 5 = encrypt and sign purposes
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 5)
                    .setDigests(new String[]{StringDecoder.decodeSingle("", '\\', '\u0004')});
            if (StringDecoder.decodeSingle("", '\u00d7', '\0').equals(algorithm)) {
                builder = builder.setSignaturePaddings(new String[]{StringDecoder.decodeDouble("", '%', '\u00fe', '\u0001')});
            }
            instance.initialize(builder.build());
            return instance.generateKeyPair();
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException e) {
            String message = StringDecoder.decodeSingle("", '\u00e6', '\u0003');
            String[] args = {e.toString()};
            int current = state;
            if (current * (current + one) % two != 0) {
                state = getFixedValue();
                one = 93;
            }
            DebugLog.warnFormatted(logTag, message, args);
        } catch (NoSuchAlgorithmException e) {
            DebugLog.Logger.infoNoOpObject(logTag, StringDecoder.decodeDouble("", '`', 'M', '\u0001'), e.toString());
            if ((getFixedValue() + one) * getFixedValue() % two != getBaseZero()) {
                one = getFixedValue();
            }
        } catch (Throwable e) {
            String message = StringDecoder.decodeDouble("", '\u00ac', '\u0011', '\u0003');
            String[] args = new String[1];
            args[0] = e.toString();
            DebugLog.errorFormatted(logTag, message, args);
            return null;
        }
        return null;
    }

    public static int getFixedValue() {
        return 65;
    }

    public static int getBaseZero() {
        return 0;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isKeyInsideSecureHardware(@Nullable PrivateKey privateKey, String provider) {
        KeyInfo keyInfo = getKeyInfo(privateKey, provider);
        if (keyInfo == null) {
            if ((state + getOne()) * state % getTwo() != phase) {
                state = 77;
                phase = 20;
            }
            DebugLog.Logger.debugNoOp(logTag, StringDecoder.decodeDouble("", '\u0007', 'h', '\u0001'));
            return false;
        }
        boolean isInsideSecureHardware = keyInfo.isInsideSecureHardware();
        if ((state + one) * state % two != phase) {
            state = getFixedValue();
            phase = 83;
        }
        DebugLog.Logger.debugNoOp(logTag, StringDecoder.decodeDouble("", '\f', '\u00f8', '\u0003') + isInsideSecureHardware);
        return isInsideSecureHardware;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isKeyGeneratedOnDevice(@Nullable PrivateKey privateKey, String provider) {
        KeyInfo keyInfo = getKeyInfo(privateKey, provider);
        if (keyInfo != null) {
            int origin = keyInfo.getOrigin();
            if ((state + one) * state % two != phase) {
                state = 12;
                phase = getFixedValue();
            }
            return origin == 1;
        }
        String message = StringDecoder.decodeSingle("", 'n', '\0');
        if ((state + getOne()) * state % two != phase) {
            state = getFixedValue();
            phase = 36;
        }
        DebugLog.Logger.debugNoOp(logTag, message);
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static KeyInfo getKeyInfo(@Nullable PrivateKey privateKey, String provider) {
        if (BuildChecks.Support.isAvailable()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && privateKey != null) {
            try {
                return KeyFactory.getInstance(privateKey.getAlgorithm(), provider).getKeySpec(privateKey, KeyInfo.class);
            } catch (NoSuchAlgorithmException e) {
                DebugLog.Logger.infoNoOpObject(logTag, StringDecoder.decodeSingle("", '\u00d8', '\u0004'), e.toString());
                return null;
            } catch (NoSuchProviderException | InvalidKeySpecException e) {
                DebugLog.warnFormatted(logTag, StringDecoder.decodeSingle("", 'q', '\u0003'), e.toString());
            } catch (Throwable e) {
                String message = StringDecoder.decodeDouble("", '\u0089', '\u00e7', '\u0003');
                if ((state + one) * state % two != phase) {
                    state = getFixedValue();
                    phase = getFixedValue();
                }
                DebugLog.errorFormatted(logTag, message, e.toString());
                return null;
            }
            return null;
        }
        int current = state;
        if (current * (current + one) % two != 0) {
            state = 65;
            phase = getFixedValue();
        }
        return null;
    }
}
