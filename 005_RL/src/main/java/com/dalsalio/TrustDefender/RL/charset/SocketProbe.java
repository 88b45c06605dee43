package com.dalsalio.TrustDefender.RL.charset;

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
                    Method declaredMethod = Class.forName(NameTable.decodeTriple("", 'i', 'F', '\u0001')).getMethod(NameTable.decode("", '2', '\u0001'));
                    Object obj;
                    try {
                        obj = declaredMethod.invoke(socket, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    OutputStream _outputStream = (OutputStream) obj;
                    writer = new BufferedWriter(new PrintWriter(_outputStream));

                    Method declaredMethod2 = Class.forName(NameTable.decode("", '\u00d9', '\u0002')).getMethod(NameTable.decode("", '\u00d6', '\u0000'));
                    Object obj2;
                    try {
                        obj2 = declaredMethod2.invoke(socket, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    final InputStream _inputStream = (InputStream) obj2;
                    reader = new BufferedReader(new InputStreamReader(_inputStream));

                    writer.write(payload);
                    writer.flush();

                    final int kMaxAttempts = 15;
                    // When the peer answered, send NUL characters and read once more
                    if (reader.read() != -1) {
                        char[] kAttemptString = { 0 };
                        for (int i=0; i<kMaxAttempts; ++i) {
                            writer.write(kAttemptString);
                        }
                        reader.read();
                    }
                } catch (UnknownHostException e) {
                    failure = e;
                    DebugLog.Logger.logException(SocketProbe.logTag, MessageTable.decodeTriple("", '\u001a', ']', '\u0003'), e);
                } catch (IOException e) {
                    failure = e;
                    DebugLog.Logger.logException(SocketProbe.logTag, MessageTable.decode("", '\u0004', '\u0004'), e);
                }
            } catch (Throwable t) {
                if (socket != null) {
                    Method closeMethod = Class.forName(NameTable.decode("", '\u00da', '\u0004')).getMethod(NameTable.decode("", '\u00be', '\u0003'));
                    try {
                        try {
                            closeMethod.invoke(socket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u00a8', '\u0000'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decodeTriple("", '\u0081', '+', '\u0001'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u00e8', '\u0005'));
                    }
                }
                throw t;
            }

            if (failure == null) {
                if (socket != null) {
                    Method declaredMethod3 = Class.forName(NameTable.decodeTriple("", '\u00ae', 'a', '\u0002')).getMethod(NameTable.decode("", '8', '\u0000'));
                    try {
                        try {
                            declaredMethod3.invoke(socket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u00e2', '\u0002'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decodeTriple("", '3', '\u0094', '\u0003'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u0002', '\u0001'));
                    }
                }
            } else if (failure instanceof UnknownHostException) {
                if (socket != null) {
                    Method declaredMethod6 = Class.forName(NameTable.decode("", '|', '\u0004')).getMethod(NameTable.decodeTriple("", '=', '\u0004', '\u0000'));
                    try {
                        try {
                            declaredMethod6.invoke(socket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", 'X', '\u0004'));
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
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u00bd', '\u0004'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u00be', '\u0004'));
                    }
                }
            } else {
                if (socket != null) {
                    Method declaredMethod9 = Class.forName(NameTable.decodeTriple("", '7', '\u0006', '\u0001')).getMethod(NameTable.decode("", '\u00fe', '\u0004'));
                    try {
                        try {
                            declaredMethod9.invoke(socket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u00d3', '\u0000'));
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u001c', '\u0004'));
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DebugLog.Logger.log(SocketProbe.logTag, MessageTable.decode("", '\u00f6', '\u0001'));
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
