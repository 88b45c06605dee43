package com.dalsalio.TrustDefender.RL.charset;

import com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox.StringDecoder;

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

public class SocketProbe implements Runnable{
    private static final String logTag;

    public static int state = 96;
    public static int step = 1;
    public static int multiple = 2;

    @Nonnull
    private final String host;
    private final int    port;
    private final int    timeout;
    @Nonnull
    private final String payload;

    static {
        logTag = DebugLog.getTag(SocketProbe.class);
        // Counter check; the remainder is 0 for the initial values
        int current = state;
        switch (current * (current + step) % multiple) {
            case 0:
                break;
            default:
                state = myInitialState();
                step = myInitialState();
                break;
        }
    }

    public SocketProbe(@Nonnull final String host,
            final int port,
            @Nonnull final String payload,
            final int _timeout) {
        this.host = host;
        this.port = port;
        this.timeout = _timeout;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            Socket socket = null;
            BufferedWriter writer = null;
            BufferedReader reader = null;
            // Set when connecting or talking failed; selects the matching cleanup below
            IOException failure = null;
            try {
                try {
                    socket = new Socket(host, port);
                    socket.setSoTimeout(timeout);
                    Method getOutMethod = Class.forName(StringDecoder.decodeDouble("", 'i', 'F', '\u0001')).getMethod(StringDecoder.decodeSingle("", '2', '\u0001'));
                    Object outputResult;
                    try {
                        outputResult = getOutMethod.invoke(socket, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    OutputStream outputStream = (OutputStream) outputResult;
                    writer = new BufferedWriter(new PrintWriter(outputStream));

                    Method getInMethod = Class.forName(StringDecoder.decodeSingle("", '\u00d9', '\u0002')).getMethod(StringDecoder.decodeSingle("", '\u00d6', '\u0000'));
                    Object inputResult;
                    try {
                        inputResult = getInMethod.invoke(socket, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    final InputStream inputStream = (InputStream) inputResult;
                    reader = new BufferedReader(new InputStreamReader(inputStream));

                    writer.write(payload);
                    writer.flush();

                    final int nulCount = 15;
                    // When the peer answered, send NUL characters and read once more
                    if (reader.read() != -1) {
                        char[] nul = { 0 };
                        for (int i=0; i<nulCount; ++i) {
                            writer.write(nul);
                        }
                        writer.flush();
                        reader.read();
                    }
                } catch (UnknownHostException e) {
                    failure = e;
                    DebugLog.errorWithThrowable(SocketProbe.logTag, StringDecoder.decodeDouble("", '\u001a', ']', '\u0003'), e);
                } catch (IOException e) {
                    failure = e;
                    DebugLog.errorWithThrowable(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u0004', '\u0004'), e);
                }
            } catch (Throwable t) {
                if (socket != null) {
                    Method closeMethod = Class.forName(StringDecoder.decodeSingle("", '\u00da', '\u0004')).getMethod(StringDecoder.decodeSingle("", '\u00be', '\u0003'));
                    try {
                        try {
                            closeMethod.invoke(socket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u00a8', '\u0000'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeDouble("", '\u0081', '+', '\u0001'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u00e8', '\u0005'));
                    }
                }
                throw t;
            }

            if (failure == null) {
                if (socket != null) {
                    Method declaredMethod3 = Class.forName(StringDecoder.decodeDouble("", '\u00ae', 'a', '\u0002')).getMethod(StringDecoder.decodeSingle("", '8', '\u0000'));
                    try {
                        try {
                            declaredMethod3.invoke(socket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u00e2', '\u0002'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeDouble("", '3', '\u0094', '\u0003'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u0002', '\u0001'));
                    }
                }
            } else if (failure instanceof UnknownHostException) {
                if (socket != null) {
                    Method declaredMethod6 = Class.forName(StringDecoder.decodeSingle("", '|', '\u0004')).getMethod(StringDecoder.decodeDouble("", '=', '\u0004', '\u0000'));
                    try {
                        try {
                            declaredMethod6.invoke(socket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", 'X', '\u0004'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                        // Counter check, run only after a successful close
                        int current = state;
                        switch (current * (current + step) % multiple) {
                            case 0:
                                break;
                            default:
                                state = myInitialState();
                                step = 50;
                                break;
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u00bd', '\u0004'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u00be', '\u0004'));
                    }
                }
            } else {
                if (socket != null) {
                    Method declaredMethod9 = Class.forName(StringDecoder.decodeDouble("", '7', '\u0006', '\u0001')).getMethod(StringDecoder.decodeSingle("", '\u00fe', '\u0004'));
                    try {
                        try {
                            declaredMethod9.invoke(socket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u00d3', '\u0000'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u001c', '\u0004'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DebugLog.Logger.debugNoOp(SocketProbe.logTag, StringDecoder.decodeSingle("", '\u00f6', '\u0001'));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int myInitialState() {
        return 12 + 11;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
