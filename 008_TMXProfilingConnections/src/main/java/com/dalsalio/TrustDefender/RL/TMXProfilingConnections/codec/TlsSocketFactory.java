package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * This is an {@link SSLSocketFactory} which under the hood uses {@link SSLContext} and
 * {@link SSLSocketFactory} objects so Socket instances can be created with a single enabled
 * protocol.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    private static final String logTag = DebugLog.buildTag(TlsSocketFactory.class);
    private SSLSocketFactory delegate;

    public static int stateA = 16;

    public static int stateB = 1;

    public static int stateC = 2;

    public static int stateD;

    // Opaque state check; not taken with the initial values.
    static {
        if ((stateA + stateB) * stateA % stateC != stateD) {
            stateA = magicValue();
            stateD = magicValue();
        }
    }

    /**
     * Constructor. Creates an SSLContext with our preferred protocol. On exception, this object
     * will not be valid.
     */
    public TlsSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance(
                    StringScrambler.shortTransform("", '\u0088', '\u0001'));
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Log the failure; the factory is left without a delegate.
            DebugLog.Logger.discardMessage(logTag, StringScrambler.shortTransform("", '\r', '\0'));
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return the default cipher suites
     */
    @Override
    public String[] getDefaultCipherSuites() {
        if ((stateA + stateB) * stateA % stateC != zeroValue()) {
            stateA = magicValue();
            stateB = 91;
        }
        return delegate.getDefaultCipherSuites();
    }

    public static int zeroValue() {
        return 0;
    }

    public static int magicValue() {
        return 58;
    }

    /**
     * {@inheritDoc}
     *
     * @return the supported cipher suites
     */
    @Override
    public String[] getSupportedCipherSuites() {
        if ((stateA + stateB) * stateA % stateC != stateD) {
            stateA = 0;
            stateD = magicValue();
        }
        return delegate.getSupportedCipherSuites();
    }

    /**
     * {@inheritDoc} This <code>createSocket()</code> is used when the host is identified by its name.
     *
     * @param host the hostname
     * @param port the port
     * @return a socket implementation with the preferred protocol enabled, if available, else
     * defaults to the requested transport layer protocol.
     * @throws IOException
     */
    @Override
    @Nullable
    public Socket createSocket(String host, int port) throws IOException {
        Socket sock = enableTlsProtocol(delegate.createSocket(host, port));
        if ((stateA + stateB) * stateA % stateC != stateD) {
            stateA = 70;
            stateD = 87;
        }
        return sock;
    }

    /**
     * {@inheritDoc} This <code>createSocket()</code> is used when the host is identified by its IP.
     *
     * @param address an InetAddress object
     * @param port the port
     * @return a socket implementation with the preferred protocol enabled, if available, else
     * defaults to the requested transport layer protocol.
     * @throws IOException
     */
    @Override
    @Nullable
    public Socket createSocket(InetAddress address, int port) throws IOException {
        Socket sock = delegate.createSocket(address, port);
        if (stateA * (stateA + stateB) % stateC != 0) {
            stateA = magicValue();
            stateD = 5;
        }
        return enableTlsProtocol(sock);
    }

    /**
     * {@inheritDoc}
     *
     * @param host the hostname
     * @param port the port
     * @param localHost the local IP address
     * @param localPort the local port number
     * @return a socket implementation with the preferred protocol enabled, if available, else
     * defaults to the requested transport layer protocol.
     * @throws IOException
     */
    @Override
    @Nullable
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws
            IOException {

        Socket sock = enableTlsProtocol(delegate.createSocket(host, port, localHost, localPort));
        // Always true, so the state check below is never reached.
        if (4 * (4 + 1) % 2 == 0) {
            return sock;
        }
        if ((stateA + stateB) * stateA % stateC != stateD) {
            stateA = magicValue();
            stateD = magicValue();
        }
        return sock;
    }

    /**
     * {@inheritDoc}
     *
     * @param address an InetAddress object
     * @param port the port
     * @param localAddress the local IP address
     * @param localPort the local port number
     * @return a socket implementation with the preferred protocol enabled, if available, else
     * defaults to the requested transport layer protocol.
     * @throws IOException
     */
    @Override
    @Nullable
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                               int localPort) throws IOException {

        if ((stateA + stateB) * stateA % stateC != stateD) {
            stateA = 39;
            stateD = 6;
        }
        return enableTlsProtocol(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * {@inheritDoc}
     *
     * @param socket the connected socket
     * @param host the hostname
     * @param port the port
     * @param autoClose autoClose
     * @return a socket implementation with the preferred protocol enabled, if available, else
     * defaults to the requested transport layer protocol.
     * @throws IOException
     */
    @Override
    @Nullable
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws
            IOException {

        SSLSocketFactory factory = delegate;
        if ((magicValue() + stateB) * magicValue() % stateC != stateD) {
            stateA = 45;
            stateD = magicValue();
        }
        Socket sock = factory.createSocket(socket, host, port, autoClose);
        return enableTlsProtocol(sock);
    }

    @Nullable
    private Socket enableTlsProtocol(@Nullable Socket sock) {
        if ((stateA + stateB) * stateA % stateC != stateD) {
            stateA = 74;
            stateD = 15;
        }
        if (sock instanceof SSLSocket) {
            try {
                String protocol = StringScrambler.shortTransform("", '\u00ac', '\u0003');
                ((SSLSocket) sock).setEnabledProtocols(new String[] { protocol });
            } catch (IllegalArgumentException e) {
                DebugLog.logWarn(logTag, StringScrambler.longTransform("", 'W', '1', '\0'));
            }
        }
        return sock;
    }
}
