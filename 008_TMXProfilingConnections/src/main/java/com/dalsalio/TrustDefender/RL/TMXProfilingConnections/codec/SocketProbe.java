package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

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

/**
 * Connects to a host and port and sends a payload down the connection.
 * <p/>
 * If anything is read back, fifteen NUL characters are written and one more read is done. Failures are logged and
 * all resources are closed afterwards.
 */
public class SocketProbe implements Runnable {
    private static final String logTag;

    // The host to connect to
    @Nonnull
    private final String host;

    // The port to attempt to connect to
    private final int port;

    // The time to wait for a response
    private final int timeout;

    @Nonnull
    private final String payload;

    public static int stateValue = 64 + 1, modulusValue = 3 - 1, zeroValue = 0, addend = 1;

    static {
        if ((stateValue + addend) * stateValue % modulusValue != zeroValue) {
            stateValue = 70 + 1;
            zeroValue = 10 + 1;
        }
        logTag = DebugLog.buildTag(SocketProbe.class);
    }

    public SocketProbe(@Nonnull final String host, final int port, @Nonnull final String payload, final int timeout) {
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            Socket socket = null;
            BufferedWriter bufferedWriter = null;
            BufferedReader bufferedReader = null;
            UnknownHostException unknownHostException = null;
            IOException ioException = null;

            try {
                try {
                    socket = new Socket(host, port);
                    socket.setSoTimeout(timeout);
                    OutputStream outputStream = (OutputStream) invokeNoArgs(
                            socket,
                            StringScrambler.longTransform("", 'D', ';', '\u0002'),
                            StringScrambler.longTransform("", '3', 'G', '\0')
                    );
                    bufferedWriter = new BufferedWriter(
                            new PrintWriter(
                                    outputStream
                            )
                    );
                    InputStream inputStream = (InputStream) invokeNoArgs(
                            socket,
                            StringScrambler.shortTransform("", '\\', '\u0005'),
                            StringScrambler.shortTransform("", '\u0088', '\u0005')
                    );
                    bufferedReader = new BufferedReader(
                            new InputStreamReader(inputStream)
                    );
                    bufferedWriter.write(payload);
                    bufferedWriter.flush();
                    if (bufferedReader.read() != -1) {
                        char[] arrayOfChar;
                        if (stateValue * (stateValue + oneValue()) % modulusValue != 0) {
                            arrayOfChar = new char[]{0};
                            stateValue = 40 + 1;
                            modulusValue = seventyNineValue();
                        } else {
                            arrayOfChar = new char[]{0};
                        }
                        // Write NUL characters down the socket
                        for (int i = 0; i < 14 + 1; i++) {
                            bufferedWriter.write(arrayOfChar);
                        }
                        bufferedWriter.flush();
                        // Wait for the reply to the written characters
                        bufferedReader.read();
                    }
                } catch (UnknownHostException localException1) {
                    unknownHostException = localException1;
                    DebugLog.logErrorWithThrowable(
                            logTag,
                            StringScrambler.shortTransform("", '\u00de', '\u0005'),
                            localException1
                    );
                } catch (IOException localException2) {
                    ioException = localException2;
                    DebugLog.logErrorWithThrowable(
                            logTag,
                            StringScrambler.longTransform("", '\u00cd', '\u00b9', '\0'),
                            localException2
                    );
                }
            } catch (Throwable failure) {
                // Ensure the socket is closed if it was opened
                if (socket != null) {
                    try {
                        invokeNoArgs(
                                socket,
                                StringScrambler.shortTransform("", '\u00ad', '\u0004'),
                                StringScrambler.shortTransform("", '\u00fc', '\u0003')
                        );
                    } catch (IOException localException3) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.shortTransform("", 'N', '\u0004')
                        );
                    }
                }
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException localException6) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.shortTransform("", '\u0080', '\0')
                        );
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException localException7) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.shortTransform("", 'a', '\u0001')
                        );
                    }
                }
                throw failure;
            }

            if (unknownHostException != null) {
                // Ensure the socket is closed if it was opened
                if (socket != null) {
                    try {
                        invokeNoArgs(
                                socket,
                                StringScrambler.longTransform("", '~', '\u0095', '\u0002'),
                                StringScrambler.longTransform("", '5', '@', '\u0001')
                        );
                    } catch (IOException localException3) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.shortTransform("", '\u0004', '\u0005')
                        );
                    }
                }
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException localException6) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.shortTransform("", '\u00ab', '\u0001')
                        );
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException localException7) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.longTransform("", '\u00f1', '\u00ba', '\u0002')
                        );
                    }
                }
                return;
            }

            if (ioException != null) {
                // Ensure the socket is closed if it was opened
                if (socket != null) {
                    try {
                        invokeNoArgs(
                                socket,
                                StringScrambler.shortTransform("", '\u00a4', '\u0001'),
                                StringScrambler.shortTransform("", '\u0014', '\u0003')
                        );
                    } catch (IOException localException3) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.shortTransform("", '\u00b0', '\u0005')
                        );
                    }
                }
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException localException6) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.shortTransform("", 'A', '\u0002')
                        );
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException localException7) {
                        DebugLog.Logger.discardMessage(
                                logTag,
                                StringScrambler.shortTransform("", '\u00c8', '\u0003')
                        );
                    }
                }
                return;
            }

            // Ensure the socket is closed if it was opened
            if (socket != null) {
                try {
                    invokeNoArgs(
                            socket,
                            StringScrambler.shortTransform("", '6', '\u0003'),
                            StringScrambler.longTransform("", 'Q', 'Y', '\0')
                    );
                } catch (IOException localException3) {
                    DebugLog.Logger.discardMessage(
                            logTag,
                            StringScrambler.longTransform("", '\u0084', '\u00d7', '\0')
                    );
                }
            }
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException localException6) {
                    DebugLog.Logger.discardMessage(
                            logTag,
                            StringScrambler.shortTransform("", '\u00dc', '\u0001')
                    );
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException localException7) {
                    DebugLog.Logger.discardMessage(
                            logTag,
                            StringScrambler.shortTransform("", 'g', '\u0002')
                    );
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Looks up a no-argument method by class and method name and calls it, unwrapping the invoked method's exception
    private static Object invokeNoArgs(Object target, String className, String methodName) throws Throwable {
        Method method = Class.forName(className).getMethod(methodName);
        try {
            return method.invoke(target, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static int oneValue() {
        return 2 - 1;
    }

    public static int seventyNineValue() {
        return 61 + 14 + 4;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
