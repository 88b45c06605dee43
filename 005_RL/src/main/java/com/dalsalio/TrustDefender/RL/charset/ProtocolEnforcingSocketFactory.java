package com.dalsalio.TrustDefender.RL.charset;

import com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox.StringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that restricts the enabled protocols of the SSL sockets it creates.
 */
public class ProtocolEnforcingSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory delegate;
    private static final String TAG = DebugLog.getTag(ProtocolEnforcingSocketFactory.class);


    public ProtocolEnforcingSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance(StringDecoder.decodeSingle("", '{', '\u0001'));
            context.init(null, null, null);

            this.delegate = context.getSocketFactory();
        } catch (GeneralSecurityException ex) {
            DebugLog.error(TAG, StringDecoder.decodeDouble("", 'N', '\u00cb', '\u0001'));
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
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return wrapSocket(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    @Nullable
    public Socket createSocket(String host, int port) throws IOException {
        return wrapSocket(delegate.createSocket(host, port));
    }

    @Override
    @Nullable
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return wrapSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    @Nullable
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return wrapSocket(delegate.createSocket(host, port));
    }

    @Override
    @Nullable
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Nullable
    private Socket wrapSocket(@Nullable Socket socket) {

        if (socket != null && socket instanceof SSLSocket) {

            try {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{StringDecoder.decodeDouble("", 'e', '\u00fb', '\u0003')});
            } catch (IllegalArgumentException ex) {
                // thrown when the protocol is not supported by the socket
                DebugLog.warn(TAG, StringDecoder.decodeDouble("", '\u00a2', '\u00ae', '\0'));
            }
        }

        return socket;
    }
}
