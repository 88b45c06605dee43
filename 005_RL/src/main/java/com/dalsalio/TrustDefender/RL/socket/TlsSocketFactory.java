package com.dalsalio.TrustDefender.RL.socket;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    private static final String TAG;
    public static int stateA = 19;
    public static int modulusA = 2;
    public static int stateB = 0;
    public static int modulusB = 1;
    private SSLSocketFactory delegate;

    static {
        String tag = DebugLog.getTag(TlsSocketFactory.class);
        while (true) {
            if ((3 + 3 * 3) % 2 + 1 != 1) {
                if (4 * (4 + 1) % 2 != 0) {
                    continue;
                }
                if ((stateA + modulusB) * stateA % modulusA != stateB) {
                    stateA = constantFortyNine();
                    stateB = constantFortyNine();
                }
            }
            break;
        }
        TAG = tag;
    }

    public TlsSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance(StringCipher.decodeSingle("", '{', '\u0001'));
            sc.init(null, null, null);
            delegate = sc.getSocketFactory();
        } catch (GeneralSecurityException e) {
            DebugLog.Logger.debugNoOp(TAG, StringCipher.decodePair("", 'N', '\u00cb', '\u0001'));
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        switch (stateA * (stateA + constantOne()) % modulusA) {
            case 0:
                break;
            default: {
                stateA = constantFortyNine();
                modulusA = 83;
                break;
            }
        }
        String[] cipherSuites = delegate.getDefaultCipherSuites();
loop0:  while (true) {
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                return cipherSuites;
                            case 1:
                                continue loop0;
                            default:
                                continue;
                        }
                    }
            }
            return cipherSuites;
        }
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantFortyNine() {
        return 49;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        while (true) {
            if (4 * (4 + 1) % 2 != 0) {
                if (4 * (4 + 1) % 2 != 0) {
                    continue;
                }
                if ((stateA + modulusB) * stateA % modulusA != stateB) {
                    stateA = 34;
                    stateB = constantFortyNine();
                }
            }
            return delegate.getSupportedCipherSuites();
        }
    }

    @Override
    @Nullable
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        if ((constantFortyNine() + modulusB) * constantFortyNine() % modulusA != stateB) {
            stateA = constantFortyNine();
            stateB = constantFortyNine();
        }
        while (true) {
            Socket socket;
            try {
                socket = delegate.createSocket(s, host, port, autoClose);
                return wrapSocket(socket);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    @Override
    @Nullable
    public Socket createSocket(String host, int port) throws IOException {
        while (true) {
            if (4 * (4 + 1) % 2 != 0) {
                if ((3 + 3 * 3) % 2 + 1 != 1) {
                    continue;
                }
                if ((stateA + modulusB) * stateA % modulusA != stateB) {
                    stateA = constantFortyNine();
                    stateB = constantFortyNine();
                }
            }
            return wrapSocket(delegate.createSocket(host, port));
        }
    }

    @Override
    @Nullable
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
loop0:  while (true) {
loop1:      switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                break loop1;
                            case 1:
                                continue loop0;
                            default:
                                continue;
                        }
                    }
            }
            switch (stateA * (stateA + modulusB) % modulusC()) {
                case 0:
                    break;
                default: {
                    stateA = 28;
                    stateB = 79;
                    break;
                }
            }
            return wrapSocket(delegate.createSocket(host, port, localHost, localPort));
        }
    }

    public static int modulusC() {
        return 2;
    }

    @Override
    @Nullable
    public Socket createSocket(InetAddress host, int port) throws IOException {
loop0:  while (true) {
loop1:      switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue loop0;
                            case 1:
                                break loop1;
                            default:
                                continue;
                        }
                    }
            }
            switch (stateA * (stateA + constantOne()) % modulusA) {
                case 0:
                    break;
                default: {
                    stateA = constantFortyNine();
                    stateB = constantFortyNine();
                    break;
                }
            }
            return wrapSocket(delegate.createSocket(host, port));
        }
    }

    @Override
    @Nullable
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        switch (stateA * (stateA + modulusB) % modulusA) {
            case 0:
                break;
            default: {
                stateA = 45;
                stateB = constantFortyNine();
                break;
            }
        }
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
loop0:  while (true) {
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                return wrapSocket(socket);
                            case 1:
                                continue loop0;
                            default:
                                continue;
                        }
                    }
            }
            return wrapSocket(socket);
        }
    }

    // Limits SSL sockets to a single enabled protocol.
    @Nullable
    private Socket wrapSocket(@Nullable Socket socket) {
        while (true) {
            if (4 * (4 + 1) % 2 == 0) {
                break;
            }
            if ((3 + 3 * 3) % 2 + 1 != 1) {
                continue;
            }
            if ((stateA + constantOne()) * stateA % modulusA != stateB) {
                stateA = 6;
                stateB = 12;
            }
            break;
        }
        if (socket != null && (socket instanceof SSLSocket)) {
            try {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{StringCipher.decodePair("", 'e', '\u00fb', '\u0003')});
            } catch (IllegalArgumentException e) {
                DebugLog.warn(TAG, StringCipher.decodePair("", '\u00a2', '\u00ae', '\u0000'));
                return socket;
            }
        }
        return socket;
    }
}
