package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * This task resolves the given host name and logs the address it is resolved to.
 */
public class DnsLookupTask implements Runnable {
    private static final String logTag = LogUtil.getTag(DnsLookupTask.class);
    private final String host;

    public DnsLookupTask(String host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            try {
                LogUtil.i(logTag, decodeString(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00c1', '\u0004'), "", (char) 11, (char) 1));
                InetAddress address = InetAddress.getByName(host);
                LogUtil.DebugLog.d(logTag, decodeString(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u000b', '\u0001'), "", (char) 230, (char) 4) + address
                        + decodeString(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00e6', '\u0004'), "", (char) 193, (char) 4));
            }
            catch (UnknownHostException e) {
                LogUtil.i(logTag, decodeString(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u000e', '\u0003'), "", (char) 14, (char) 3));
            }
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
