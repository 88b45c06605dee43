package com.dalsalio.TrustDefender.RL.socket;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.annotation.Nonnull;

public class SocketClient implements Runnable {

    @Nonnull private final String host;
    private final int port;
    private final int timeoutMillis;
    @Nonnull private final String message;

    private static final String logTag = DebugLog.getTag(SocketClient.class);

    public SocketClient(@Nonnull final String host, final int port, @Nonnull final String message, final int timeoutMillis) {
        this.host = host;
        this.port = port;
        this.timeoutMillis = timeoutMillis;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            Socket socket = null;
            BufferedWriter out = null;
            BufferedReader in = null;
            UnknownHostException unknownHost = null;
            IOException ioError = null;
            try {
                try {
                    socket = new Socket(this.host, this.port);
                    socket.setSoTimeout(this.timeoutMillis);

                    // Creates a bi-directional communication channel between server and client.

                    Method getOutMethod = Class.forName(StringCipher.decodeSingle("", '\u00d9', '\u0002')).getMethod(StringCipher.decodeSingle("", '\u00d6', '\0'));
                    Object[] args = new Object[0];
                    try {
                        out = new BufferedWriter(new PrintWriter((OutputStream) getOutMethod.invoke(socket, args)));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Method getInMethod = Class.forName(StringCipher.decodePair("", '\u00ae', 'a', '\u0002')).getMethod(StringCipher.decodeSingle("", '8', '\0'));
                    Object[] args2 = new Object[0];
                    try {
                        in = new BufferedReader(new InputStreamReader((InputStream) getInMethod.invoke(socket, args2)));
                        // Sends message.
                        out.write(this.message);
                        out.flush();
                        if (in.read() != -1) {
                            // Answers a reply with a run of NUL characters, then waits for one more read.
                            char[] END_OF_MESSAGE = new char[] { 0 };
                            for (int i = 0; i < 15; i++) {
                                out.write(END_OF_MESSAGE);
                            }
                            out.flush();
                            in.read();
                        }
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (final UnknownHostException e) {
                    unknownHost = e;
                    DebugLog.errorWithThrowable(logTag, StringCipher.decodePair("", '\u001a', ']', '\u0003'), e);
                } catch (final IOException e) {
                    ioError = e;
                    DebugLog.errorWithThrowable(logTag, StringCipher.decodeSingle("", '\u0004', '\u0004'), e);
                }
            } catch (Throwable failure) {
                // Releases whatever was opened before the failure, then passes the failure on.
                if (socket != null) {
                    Method closeMethod = Class.forName(StringCipher.decodePair("", 'i', 'F', '\u0001')).getMethod(StringCipher.decodeSingle("", '2', '\u0001'));
                    Object[] args3 = new Object[0];
                    try {
                        try {
                            closeMethod.invoke(socket, args3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u00a8', '\0'));
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodePair("", '\u0081', '+', '\u0001'));
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u00e8', '\u0005'));
                    }
                }
                throw failure;
            }
            // Releases the socket and the streams once the exchange is over.
            if (unknownHost != null) {
                if (socket != null) {
                    Method closeMethod = Class.forName(StringCipher.decodePair("", '7', '\u0006', '\u0001')).getMethod(StringCipher.decodeSingle("", '\u00fe', '\u0004'));
                    Object[] args3 = new Object[0];
                    try {
                        try {
                            closeMethod.invoke(socket, args3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", 'X', '\u0004'));
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u00bd', '\u0004'));
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u00be', '\u0004'));
                    }
                }
            } else if (ioError != null) {
                if (socket != null) {
                    Method closeMethod = Class.forName(StringCipher.decodeSingle("", '\u00da', '\u0004')).getMethod(StringCipher.decodeSingle("", '\u00be', '\u0003'));
                    Object[] args3 = new Object[0];
                    try {
                        try {
                            closeMethod.invoke(socket, args3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u00d3', '\0'));
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u001c', '\u0004'));
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u00f6', '\u0001'));
                    }
                }
            } else {
                if (socket != null) {
                    Method closeMethod = Class.forName(StringCipher.decodeSingle("", '|', '\u0004')).getMethod(StringCipher.decodePair("", '=', '\u0004', '\0'));
                    Object[] args3 = new Object[0];
                    try {
                        try {
                            closeMethod.invoke(socket, args3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u00e2', '\u0002'));
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodePair("", '3', '\u0094', '\u0003'));
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u0002', '\u0001'));
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
