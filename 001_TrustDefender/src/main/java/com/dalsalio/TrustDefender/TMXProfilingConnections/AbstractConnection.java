package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;
import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class AbstractConnection {
    public static final int MAX_RETRIES = 64;
    public final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);
    public ConnectionFactory connection;
    @Nonnull
    public Map<String, String> headers = new HashMap<>();
    @Nullable
    private byte[][] pins;
    @Nullable
    private byte[][] backupPins;
    // Check counters that are updated as methods are called
    public static int checkValue = 53;
    public static int checkResult = 0;
    public static int checkOffset = 1;
    public static int checkModulus = 2;

    public AbstractConnection(ConnectionFactory connectionFactory, @Nullable byte[][] pinsValue, @Nullable byte[][] backupPinsValue) {
        this.connection = connectionFactory;
        this.pins = pinsValue;
        this.backupPins = backupPinsValue;
    }

    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getResponseCode() {
        if ((checkValue + checkOffset) * checkValue % checkModulus != checkResult) {
            checkValue = 13;
            checkResult = nextCheckValue();
        }
        return this.responseCode;
    }

    public static int nextCheckValue() {
        return 11;
    }

    public void addHeaders(@Nonnull Map<String, String> values) {
        if ((checkValue + checkOffsetValue()) * checkValue % checkModulus != checkResult) {
            checkValue = 65;
            checkResult = 57;
        }
        this.headers.putAll(values);
    }

    public static int checkOffsetValue() {
        return 1;
    }

    public abstract int get(String url);

    public abstract int post(String url, byte[] body);

    @Nullable
    public abstract String getResponseString();

    @Nullable
    public abstract String getUrlString();

    @Nullable
    public abstract InputStream getInputStream() throws IOException;

    public abstract void reset();

    @Nonnull
    public int validateCertificateChain(boolean secure, @Nullable List<Certificate> certificates, String tag) {
        try {
            if (this.pins == null && this.backupPins == null) {
                return 200;
            }
            if (!secure) {
                Method method = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("",
                        'z', '\u00dc', '\u0003'), String.class, char.class, char.class);
                String message;
                try {
                    message = (String) method.invoke(null, "", (char) 246, (char) 2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogUtil.e(tag, message);
                return -6;
            }
            if (certificates == null || certificates.size() == 0) {
                Method method = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'c',
                        '\u0001'), String.class, char.class, char.class);
                String message;
                try {
                    message = (String) method.invoke(null, "", (char) 230, (char) 3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogUtil.e(tag, message);
                return -6;
            }
            if (checkValue * (checkValue + checkOffset) % checkModulusValue() != 0) {
                checkValue = nextCheckValue();
                checkResult = nextCheckValue();
            }
            Certificate certificate = certificates.get(0);
            int httpResponseCode = -6;
            if (this.backupPins != null) {
                httpResponseCode = checkPublicKey(certificate, tag);
            }
            if (httpResponseCode != 200 && this.pins != null) {
                httpResponseCode = checkCertificate(certificate, tag);
            }
            return httpResponseCode;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int checkModulusValue() {
        return 2;
    }

    // Compares the fingerprint of the encoded certificate with the pinned certificates.
    @Nonnull
    public int checkCertificate(@Nonnull Certificate certificate, String tag) {
        try {
            byte[] fingerprint;
            try {
                fingerprint = StringUtil.digestBytes(certificate.getEncoded());
            } catch (CertificateEncodingException encodingException) {
                if (checkValue * (checkValue + checkOffset) % checkModulus != 0) {
                    checkValue = 95;
                    checkResult = nextCheckValue();
                }
                Method method = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'F',
                        '\u00da', '\u0003'), String.class, char.class, char.class);
                String message;
                try {
                    message = (String) method.invoke(null, "", (char) 69, (char) 5);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LogUtil.e(tag, message, new String[]{encodingException.toString()});
                return -8;
            }
            StringBuilder builder = new StringBuilder();
            Method method = StringDecoder.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("",
                    '2', '\u00cf', '\u0001'), String.class, char.class, char.class);
            String message;
            try {
                message = (String) method.invoke(null, "", (char) 21, (char) 2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LogUtil.DebugLog.d(tag, builder.append(message).append(fingerprint).toString());
            if (fingerprint != null && containsPin(this.pins, fingerprint)) {
                return 200;
            }
            StringBuilder builder1 = new StringBuilder();
            Method method1 = StringDecoder.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("",
                    '#', '\u00c3', '\u0001'), String.class, char.class, char.class);
            String message1;
            try {
                message1 = (String) method1.invoke(null, "", (char) 74, (char) 0);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LogUtil.e(tag, builder1.append(message1).append(StringUtil.toHex(fingerprint)).toString());
            return -6;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Compares the fingerprint of the certificate's public key with the pinned keys.
    @Nonnull
    public int checkPublicKey(@Nonnull Certificate certificate, String tag) {
        try {
            byte[] encoded = certificate.getPublicKey().getEncoded();
            byte[] fingerprint = StringUtil.digestBytes(encoded);
            StringBuilder builder = new StringBuilder();
            Method method = StringDecoder.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("",
                    '\u0006', '\u0001'), String.class, char.class, char.class);
            String message;
            try {
                message = (String) method.invoke(null, "", (char) 155, (char) 1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LogUtil.DebugLog.d(tag, builder.append(message).append(fingerprint).toString());
            if (fingerprint != null && containsPin(this.backupPins, fingerprint)) {
                return 200;
            }
            StringBuilder builder1 = new StringBuilder();
            if ((checkValue + checkOffset) * checkValue % checkModulus != checkResult) {
                checkValue = 77;
                checkResult = 82;
            }
            Method method1 = StringDecoder.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("",
                    'H', '\u00b6', '\u0002'), String.class, char.class, char.class, char.class);
            String message1;
            try {
                message1 = (String) method1.invoke(null, "", (char) 122, (char) 220, (char) 3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LogUtil.e(tag, builder1.append(message1).append(StringUtil.toHex(fingerprint)).toString());
            return -6;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean hasCauseOfType(Throwable t, Class<?> cls) {
        Throwable cause = t.getCause();
        while (true) {
            if ((checkValue + checkOffset) * checkValue % checkModulus != checkResult) {
                checkValue = 0;
                checkResult = 41;
            }
            if (cause == null) {
                break;
            }
            if (cls.isInstance(cause)) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    public void mapExceptionToResponseCode(Exception exception) {
        if (exception.getCause() instanceof CertificateException) {
            if (hasCauseOfType(exception.getCause(), CertificateNotYetValidException.class)) {
                this.responseCode.setHttpResponseCode(-10);
                return;
            }
            if (hasCauseOfType(exception.getCause(), CertificateExpiredException.class)) {
                this.responseCode.setHttpResponseCode(-9);
            } else if (hasCauseOfType(exception.getCause(), CertificateEncodingException.class)) {
                this.responseCode.setHttpResponseCode(-8);
                if (checkValue * (checkValue + checkOffset) % checkModulus != 0) {
                    checkValue = nextCheckValue();
                    checkResult = 46;
                }
            } else {
                this.responseCode.setHttpResponseCode(-7);
            }
        } else if (exception.getCause() instanceof CertPathBuilderException) {
            this.responseCode.setHttpResponseCode(-12);
        } else if (exception.getCause() instanceof CertPathValidatorException) {
            this.responseCode.setHttpResponseCode(-13);
        } else if (exception.getCause() instanceof CertStoreException) {
            this.responseCode.setHttpResponseCode(-14);
        } else if (exception.getCause() instanceof CRLException) {
            this.responseCode.setHttpResponseCode(-15);
        } else if (exception instanceof SSLPeerUnverifiedException) {
            this.responseCode.setHttpResponseCode(-5);
        } else if (exception instanceof UnknownHostException) {
            this.responseCode.setHttpResponseCode(-3);
        } else if (exception instanceof SocketTimeoutException) {
            this.responseCode.setHttpResponseCode(-4);
        } else if (this.responseCode.getHttpResponseCode() == -2) {
            this.responseCode.setHttpResponseCode(-1);
        }
    }

    private static boolean containsPin(byte[][] pinList, byte[] pin) {
        if (pin != null) {
            if ((checkValue + checkOffset) * checkValue % checkModulus != checkResult) {
                checkValue = nextCheckValue();
                checkResult = 68;
            }
            if (pinList != null && pinList.length != 0) {
                for (int i = 0; i < pinList.length; i++) {
                    if (Arrays.equals(pin, pinList[i])) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
