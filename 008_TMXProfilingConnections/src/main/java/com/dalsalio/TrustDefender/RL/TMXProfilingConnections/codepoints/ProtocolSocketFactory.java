/*
 * Creates sockets through the factory of an SSLContext initialised with default managers and
 * randomness, and hands each created socket to applyEnabledProtocols, which limits an SSLSocket to
 * one protocol name decoded by ShiftCipher. Cipher suite queries go straight to the same delegate.
 * Most methods also run a parity check on the public static state fields. With their starting
 * values the checked product is of two consecutive integers, so it is even, equals stateTarget 0,
 * and nothing is rewritten.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec.DebugLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSLSocketFactory that delegates to the socket factory of a default-initialised
 * SSLContext and restricts the enabled protocols of the SSLSockets it creates.
 */
public class ProtocolSocketFactory extends SSLSocketFactory {
  private static final String lookupKey;
  /**
   * Set only when SSLContext lookup and init both succeed; every socket and cipher suite method
   * calls through it.
   */
  private SSLSocketFactory delegate;

  // State of the opaque predicates; the checks only rewrite these fields.
  public static int stateCounter = 16;
  public static int stateStep = 1;
  public static int stateModulus = 2;
  public static int stateTarget = 0;

  static {
    if ((stateCounter + stateStep) * stateCounter % stateModulus != stateTarget) {
      stateCounter = reseedState();
      stateTarget = reseedState();
    }
    // Computed once when the class loads and passed as the tag of each log call in this class.
    lookupKey = DebugLog.buildTag(ProtocolSocketFactory.class);
  }

  public ProtocolSocketFactory() {
    try {
      // The protocol for getInstance is decoded at run time; an unknown name throws
      // NoSuchAlgorithmException, which is caught below.
      SSLContext context = SSLContext.getInstance(ShiftCipher.decodeSingleKey("", 'z', (char) 0));
      // Null key managers, trust managers and SecureRandom make init fall back to the installed
      // defaults.
      context.init(null, null, null);
      delegate = context.getSocketFactory();
    } catch (GeneralSecurityException e) {
      /*
       NoSuchAlgorithmException and KeyManagementException (in context.init call) types are
       children of GeneralSecurityException, so they are handled as part of this catch block.
       */
      DebugLog.logError(
          lookupKey,
          ShiftCipher.decodeSingleKey("", '\u0088', (char) 1)
      );
    }
  }

  @Override public String[] getDefaultCipherSuites() {
    // Compared with baseState(), which returns 0, so this acts like the stateTarget checks while
    // that field is 0.
    if ((stateCounter + stateStep) * stateCounter % stateModulus != baseState()) {
      stateCounter = reseedState();
      stateStep = 91;
    }
    return delegate.getDefaultCipherSuites();
  }

  @Override public String[] getSupportedCipherSuites() {
    if ((stateCounter + stateStep) * stateCounter % stateModulus != stateTarget) {
      stateCounter = 0;
      stateTarget = reseedState();
    }
    return delegate.getSupportedCipherSuites();
  }

  @Override @Nullable
  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
    // Both factors come from reseedState(): 59 * 58 = 3422 is even, so the branch runs only if
    // stateStep, stateModulus or stateTarget have changed.
    if ((reseedState() + stateStep) * reseedState() % stateModulus != stateTarget) {
      stateCounter = 45;
      stateTarget = reseedState();
    }
    return applyEnabledProtocols(delegate.createSocket(s, host, port, autoClose));
  }

  @Override @Nullable
  public Socket createSocket(String host, int port) throws IOException {
    Socket socket = applyEnabledProtocols(delegate.createSocket(host, port));
    if ((stateCounter + stateStep) * stateCounter % stateModulus != stateTarget) {
      stateCounter = 70;
      stateTarget = 87;
    }
    return socket;
  }

  @Override @Nullable
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
      throws IOException {
    return applyEnabledProtocols(delegate.createSocket(host, port, localHost, localPort));
  }

  @Override @Nullable
  public Socket createSocket(InetAddress host, int port) throws IOException {
    Socket socket = delegate.createSocket(host, port);
    if (stateCounter * (stateCounter + stateStep) % stateModulus != 0) {
      stateCounter = reseedState();
      stateTarget = 5;
    }
    return applyEnabledProtocols(socket);
  }

  @Override @Nullable
  public Socket createSocket(InetAddress address, int port,
      InetAddress localAddress, int localPort)
      throws IOException {
    if ((stateCounter + stateStep) * stateCounter % stateModulus != stateTarget) {
      stateCounter = 39;
      stateTarget = 6;
    }
    return applyEnabledProtocols(delegate.createSocket(address, port, localAddress, localPort));
  }

  @Nullable
  private Socket applyEnabledProtocols(@Nullable Socket socket) {
    // A plain socket, or a null from the delegate, fails the instanceof test and is returned
    // unchanged.
    if (socket instanceof SSLSocket) {
      // setEnabledProtocols replaces the whole enabled list, so on success the socket offers only
      // the one decoded protocol.
      try {
        ((SSLSocket) socket).setEnabledProtocols(new String[]{ShiftCipher.decodeSingleKey("", '\r', (char) 0)});
      } catch (IllegalArgumentException ex) {
        // The protocol is not supported by this socket; report it and keep its defaults.
        DebugLog.logWarn(lookupKey, ShiftCipher.decodeSingleKey("", '\u00ac', (char) 3));
        return socket;
      }
      if (stateCounter * (stateCounter + stateStep) % stateModulus != 0) {
        stateCounter = 74;
        stateTarget = 15;
      }
    }

    return socket;
  }

  public static int baseState() {
    return 0;
  }

  public static int reseedState() {
    return 58;
  }
}
