package com.dalsalio.TrustDefender.TMXProfilingConnections;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.util.Collections;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import org.junit.Test;

public class AbstractConnectionTest {

    private static class Connection extends AbstractConnection {
        Connection() {
            super(null, null, null);
        }

        @Override public int get(String url) { return 0; }
        @Override public int post(String url, byte[] body) { return 0; }
        @Override public String getResponseString() { return null; }
        @Override public String getUrlString() { return null; }
        @Override public InputStream getInputStream() { return null; }
        @Override public void reset() { }
    }

    private static int codeFor(Exception exception) {
        Connection connection = new Connection();
        connection.mapExceptionToResponseCode(exception);
        return connection.getResponseCode().getHttpResponseCode();
    }

    private static Exception causedBy(Exception cause) {
        return new SSLHandshakeException("handshake") {{ initCause(cause); }};
    }

    @Test
    public void exceptionsMapToTheirResponseCodes() {
        assertEquals(-9, codeFor(causedBy(new CertificateException(new CertificateExpiredException()))));
        assertEquals(-7, codeFor(causedBy(new CertificateException("other"))));
        assertEquals(-13, codeFor(causedBy(new CertPathValidatorException())));
        assertEquals(-5, codeFor(new SSLPeerUnverifiedException("peer")));
        assertEquals(-3, codeFor(new UnknownHostException()));
        assertEquals(-4, codeFor(new SocketTimeoutException()));
        assertEquals(-1, codeFor(new IllegalStateException()));
    }

    @Test
    public void noPinsAcceptTheChain() {
        assertEquals(200, new Connection().validateCertificateChain(false, Collections.emptyList(), "tag"));
    }
}
