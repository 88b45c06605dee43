package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/*
 * An SSLSocketFactory that creates its sockets from a dedicated SSLContext and
 * restricts every created SSLSocket to a single enabled protocol.
 */
public class CompatSslSocketFactory extends SSLSocketFactory {
    private static final String logTag = LogUtil.getTag(CompatSslSocketFactory.class);
    private SSLSocketFactory delegate;

    public CompatSslSocketFactory() {
        try {
            try {
                SSLContext context = SSLContext.getInstance(decodeString(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00c8', '\u0002'), "", (char) 99, (char) 1));
                context.init(null, null, null);
                delegate = context.getSocketFactory();
            }
            catch (GeneralSecurityException e) {
                LogUtil.e(logTag, decodeString(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00ac', '\u0002'), "", (char) 50, (char) 207, (char) 1));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    @Nullable
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTlsProtocol(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    @Nullable
    public Socket createSocket(String host, int port) throws IOException {
        return enableTlsProtocol(delegate.createSocket(host, port));
    }

    @Override
    @Nullable
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTlsProtocol(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    @Nullable
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTlsProtocol(delegate.createSocket(host, port));
    }

    @Override
    @Nullable
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTlsProtocol(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Nullable
    private Socket enableTlsProtocol(@Nullable Socket s) {
        try {
            if (s instanceof SSLSocket) {
                try {
                    ((SSLSocket) s).setEnabledProtocols(new String[]{ decodeString(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00bf', '\u00cf', '\u0001'), "", (char) 35, (char) 195, (char) 1)});
                }
                catch (IllegalArgumentException e) {
                    LogUtil.w(logTag, decodeString(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0015', '\u0001'), "", (char) 70, (char) 218, (char) 3));
                }
            }

            return s;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string by reflectively calling the StringDecoder method of the given name
    // with the encoded value followed by the given keys.
    private static String decodeString(String methodName, String encoded, char... keys) throws Throwable {
        Class<?>[] types = new Class<?>[keys.length + 1];
        Object[] args = new Object[keys.length + 1];
        types[0] = String.class;
        args[0] = encoded;
        for (int i = 0; i < keys.length; i++) {
            types[i + 1] = char.class;
            args[i + 1] = keys[i];
        }
        Method method = StringDecoder.class.getMethod(methodName, types);
        try {
            return (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
