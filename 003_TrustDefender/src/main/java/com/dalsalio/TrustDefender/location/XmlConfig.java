package com.dalsalio.TrustDefender.location;

import android.text.TextUtils;
import android.util.Base64;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import com.dalsalio.TrustDefender.arithmetic.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.zip.CRC32;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlConfig {
    private final static String tag = DebugLog.getTag(XmlConfig.class);

    private final static int ivLength = 16;

    private final static int invalidValue = -1;

    private final static int bufferSize = 4 * 1024;

    private final static int maxBytes = 1048576;

    public long expiryTime = 0L;
    public long updateTime = 0L;
    public String host = "";
    public final List<String> urls = new ArrayList<>();
    public final List<String> domains = new ArrayList<>();
    @Nullable
    public HashSet<String> names = null;

    public String region = "";
    public int version = 0;
    public int timeout = 0;
    public int retries = 0;
    public int interval = 0;
    public int limit = 0;
    public int threshold = 0;
    public int delay = 0;
    public int count = 0;
    public int level = 0;
    public int flags = 0;
    public int mode = 0;
    public int batchSize = 0;
    public int pollInterval = 0;
    public int sampleRate = 0;
    public int maxAttempts = 0;
    public String appId = "";
    public String endpoint = "";
    public String accountId = "";
    public String checksum = "";
    public final List<String> hostList = new ArrayList<>();
    public final List<String> pathList = new ArrayList<>();

    private void parseUrls(@Nonnull XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.next();
        String name = "";
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG: {
                    name = parser.getName();
                    break;
                }
                case XmlPullParser.END_TAG: {
                    if (parser.getName().equals(StringDecoder.decodeWithPairTable("", 'f', '=', '\0'))) {
                        return;
                    }
                    name = null;
                    break;
                }
                case XmlPullParser.TEXT: {
                    if (name != null) {
                        if (name.equals(StringDecoder.decodeWithTable("", '\u00f5', '\u0001'))) {
                            urls.add(parser.getText());
                        } else {
                            DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithTable("", '9', '\u0004') + name);
                        }
                    }
                    break;
                }
                case XmlPullParser.START_DOCUMENT: {
                    DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithTable("", '\u000b', '\u0000'));
                    break;
                }
                default: {
                    DebugLog.warn(tag, StringDecoder.decodeWithTable("", '_', '\u0005') + event);
                }
            }

            event = parser.next();
        }
    }

    private void parseHosts(@Nonnull XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.next();
        String name = "";
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG: {
                    name = parser.getName();
                    break;
                }
                case XmlPullParser.END_TAG: {
                    if (parser.getName().equals(StringDecoder.decodeWithPairTable("", 'T', '\u0098', '\u0003'))) {
                        return;
                    }
                    name = null;
                    break;
                }
                case XmlPullParser.TEXT: {
                    if (name != null) {
                        if (name.equals(StringDecoder.decodeWithTable("", '\u0088', '\u0004'))) {
                            hostList.add(parser.getText());
                        } else {
                            DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithTable("", 'w', '\u0000') + name);
                        }
                    }
                    break;
                }
                case XmlPullParser.START_DOCUMENT: {
                    DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithTable("", '8', '\u0000'));
                    break;
                }
                default: {
                    DebugLog.info(tag, StringDecoder.decodeWithTable("", '\u000e', '\u0005') + event);
                }
            }

            event = parser.next();
        }
    }

    private void parseDomains(@Nonnull XmlPullParser parser) throws XmlPullParserException, IOException {
        int event;
        String name = "";
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG: {
                    name = parser.getName();
                    break;
                }
                case XmlPullParser.END_TAG: {
                    if (parser.getName().equals(StringDecoder.decodeWithPairTable("", 'K', '\t', '\u0003'))) {
                        return;
                    }
                    name = null;
                    break;
                }
                case XmlPullParser.TEXT: {
                    if (name != null) {
                        if (name.equals(StringDecoder.decodeWithPairTable("", '\u00d6', 'G', '\u0003'))) {
                            String domain = parser.getText();
                            if (domain.indexOf('.') < 0) {
                                // entries without a dot get a prefix
                                domains.add(StringDecoder.decodeWithPairTable("", '\u00b1', '\u00ab', '\u0002') + domain);
                            } else {
                                domains.add(domain);
                            }
                        } else {
                            DebugLog.warn(tag, StringDecoder.decodeWithTable("", '\u00cc', '\u0001') + name);
                        }
                    }
                    break;
                }
                case XmlPullParser.START_DOCUMENT: {
                    DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithPairTable("", '\u0019', '\u00fb', '\u0002'));
                    break;
                }
                default: {
                    DebugLog.info(tag, StringDecoder.decodeWithTable("", '\u00b2', '\u0005') + event);
                }
            }
        }
    }

    private void parseNames(@Nonnull XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.next();
        String name = "";
        names = new HashSet<>();

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG: {
                    name = parser.getName();
                    break;
                }
                case XmlPullParser.END_TAG: {
                    if (parser.getName().equals(StringDecoder.decodeWithTable("", 'X', '\u0002'))) {
                        return;
                    }
                    name = null;
                    break;
                }
                case XmlPullParser.TEXT: {
                    if (name != null) {
                        if (name.equals(StringDecoder.decodeWithPairTable("", '\u0099', ')', '\u0000'))) {
                            names.add(parser.getText());
                        } else {
                            DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithTable("", '\u00a4', '\u0001') + name);
                        }
                    }
                    break;
                }
                case XmlPullParser.START_DOCUMENT: {
                    DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithTable("", 'N', '\u0002'));
                    break;
                }
                default: {
                    DebugLog.warn(tag, StringDecoder.decodeWithTable("", '\u00d2', '\u0001') + event);
                }
            }

            event = parser.next();
        }
    }

    private void parsePaths(@Nonnull XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.next();
        String name = "";
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG: {
                    name = parser.getName();
                    break;
                }
                case XmlPullParser.END_TAG: {
                    if (parser.getName().equals(StringDecoder.decodeWithTable("", '\u00e9', '\u0003'))) {
                        return;
                    }
                    name = null;
                    break;
                }
                case XmlPullParser.TEXT: {
                    if (name != null) {
                        if (name.equals(StringDecoder.decodeWithPairTable("", '\u00cb', '\u0090', '\u0003'))) {
                            pathList.add(parser.getText());
                        } else {
                            DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithPairTable("", '\u0099', '\u00da', '\u0003') + name);
                        }
                    }
                    break;
                }
                case XmlPullParser.START_DOCUMENT: {
                    DebugLog.Logger.debugNoOp(tag, StringDecoder.decodeWithPairTable("", '\u00e7', '\u00a2', '\u0001'));
                    break;
                }
                default: {
                    DebugLog.warn(tag, StringDecoder.decodeWithTable("", '_', '\u0000') + event);
                }
            }

            event = parser.next();
        }
    }

    /**
     * true if the host parameter has been set.
     */
    public boolean hasHost() {
        return (host != null && !host.isEmpty());
    }

    public void parseConfig(@Nullable InputStream istream)
            throws InterruptedIOException {
        if (istream == null) {
            return;
        }

        String name = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new InputStreamReader(istream));

            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals(StringDecoder.decodeWithTable("", '{', '\u0002'))) {
                            parseUrls(parser);
                        } else if (parser.getName().equals(StringDecoder.decodeWithTable("", ':', '\u0003'))) {
                            parseDomains(parser);
                        } else if (parser.getName().equals(StringDecoder.decodeWithTable("", '\b', '\u0001'))) {
                            parseNames(parser);
                        } else if (parser.getName().equals(StringDecoder.decodeWithPairTable("", '\u00d4', '\u00a8', '\u0001'))) {
                            parseHosts(parser);
                        } else if (parser.getName().equals(StringDecoder.decodeWithTable("", '\u00fe', '\u0004'))) {
                            parsePaths(parser);
                        } else {
                            name = parser.getName();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = null;
                        break;
                    case XmlPullParser.TEXT:
                        if (name != null) {
                            if (name.equals(StringDecoder.decodeWithTable("", '\'', '\u0003'))) {
                                host = parser.getText();
                            } else if (name.equals(StringDecoder.decodeWithPairTable("", '\u00cb', '\u00b8', '\u0003'))) {
                                expiryTime = Long.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '?', '\u0001'))) {
                                updateTime = Long.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithPairTable("", '`', '\u00ab', '\u0003'))) {
                                region = parser.getText();
                            } else if (name.equals(StringDecoder.decodeWithPairTable("", 'D', '\u00d1', '\u0002'))) {
                                version = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u001b', '\u0004'))) {
                                appId = parser.getText();
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u00fd', '\u0003'))) {
                                accountId = parser.getText();
                            } else if (name.equals(StringDecoder.decodeWithPairTable("", 'g', '\u0012', '\u0002'))) {
                                endpoint = parser.getText();
                            } else if (name.equals(StringDecoder.decodeWithTable("", 'h', '\u0001'))) {
                                timeout = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u00dd', '\u0001'))) {
                                retries = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithPairTable("", '\u00b9', '!', '\u0003'))) {
                                interval = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithPairTable("", '\u00a6', '\u009d', '\u0003'))) {
                                limit = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '`', '\u0000'))) {
                                threshold = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u00b8', '\u0000'))) {
                                delay = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u000e', '\u0005'))) {
                                count = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u00c8', '\u0000'))) {
                                level = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '-', '\u0002'))) {
                                flags = Integer.valueOf(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u00c0', '\u0001'))) {
                                mode = Integer.parseInt(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u00b4', '\u0004'))) {
                                batchSize = Integer.parseInt(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithPairTable("", '\u00fb', '\u00a9', '\u0001'))) {
                                pollInterval = Integer.parseInt(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", 'o', '\u0001'))) {
                                sampleRate = Integer.parseInt(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u00b6', '\u0003'))) {
                                maxAttempts = Integer.parseInt(parser.getText());
                            } else if (name.equals(StringDecoder.decodeWithTable("", '\u00a7', '\u0001'))) {
                                checksum = parser.getText();
                            }
                        }
                        break;
                }

                event = parser.next();
            }
        } catch (InterruptedIOException e) {
            throw new InterruptedIOException();
        } catch (IOException e) {
            DebugLog.errorWithThrowable(tag, StringDecoder.decodeWithPairTable("", '\u00ff', '\u00b4', '\u0001'), e);
        } catch (XmlPullParserException e) {
            DebugLog.errorWithThrowable(tag, StringDecoder.decodeWithTable("", '\u0090', '\u0003'), e);
        }
    }

    /**
     * load the encrypted config as a string into the internal data
     *
     * @param is      input stream
     * @param orgId   key for decode #1
     * @param authKey key for decode #2
     */
    public void loadEncrypted(@Nullable InputStream is, @Nullable String orgId, @Nullable String authKey) throws InterruptedIOException {
        String data = decryptString(is, orgId, authKey);
        if (data != null) {
            InputStream resultStream = new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8));
            parseConfig(resultStream);
        }
    }

    /**
     * decrypt the data with the given key and an all-zero IV
     */
    private static byte[] decrypt(@Nonnull byte[] data, @Nonnull byte[] key) {
        if (data != null && key != null) {
            try {
                SecretKeySpec secKey = new SecretKeySpec(key, StringDecoder.decodeWithTable("", 'p', '\u0002'));
                Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithTable("", '\u00b5', '\u0002'));
                IvParameterSpec iv = new IvParameterSpec(new byte[ivLength]);
                cipher.init(Cipher.DECRYPT_MODE, secKey, iv);
                return cipher.doFinal(data);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException |
                    InvalidKeyException | InvalidAlgorithmParameterException |
                    IllegalBlockSizeException | BadPaddingException e) {
                DebugLog.errorWithThrowable(tag, StringDecoder.decodeWithTable("", '\u00d5', '\u0003'), e);
            }
        }
        return null;
    }

    private static int crc32Of(byte[] data1, byte[] data2) throws IllegalArgumentException, IOException {
        if (data1 == null || data2 == null) {
            throw new IllegalArgumentException(StringDecoder.decodeWithTable("", '\u00b9', '\u0005'));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(data1);
        baos.write(data2);
        CRC32 chk = new CRC32();
        chk.update(baos.toByteArray());
        return (int) chk.getValue();
    }

    private static byte[] buildCrcBlock(byte[] key1, String key2, String key3) throws IllegalArgumentException, IOException {
        ByteBuffer bb = ByteBuffer.allocate(ivLength);
        bb.putInt(crc32Of(key1, key3.getBytes(StandardCharsets.UTF_8)));
        bb.putInt(crc32Of(key1, key2.getBytes(StandardCharsets.UTF_8)));
        bb.putInt(crc32Of(key3.getBytes(StandardCharsets.UTF_8), key1));
        bb.putInt(crc32Of(key2.getBytes(StandardCharsets.UTF_8), key1));
        return bb.array();
    }

    /**
     * decrypt a string from a base-64 encoded input stream using the two given keys. The first
     * 2 * ivLength bytes interleave data bytes with seed bytes; the seed and both keys are combined
     * into a CRC32 based key that decrypts the data.
     */
    @Nullable
    public static String decryptString(@Nullable InputStream is, @Nullable String key1, @Nullable String key2) {
        if (is == null || TextUtils.isEmpty(key1) || TextUtils.isEmpty(key2)) {
            return null;
        }

        String result = null;
        try {
            // store entire file
            byte[] encoded = readAll(is);
            if (encoded == null) {
                return null;
            }

            // base 64 decode
            byte[] block = Base64.decode(encoded, Base64.DEFAULT);

            if (block == null) {
                return null;
            }
            if (block.length < 32) {
                return null;
            }
            // split the interleaved head into data and seed bytes, then append the rest of the data
            ByteBuffer dataBytes = ByteBuffer.allocate(block.length - ivLength);
            ByteBuffer seedBytes = ByteBuffer.allocate(ivLength);
            int headLength = Math.min(block.length, 2 * ivLength);
            int index;
            for (index = 0; (index < headLength); /**/) {
                dataBytes.put(block[index++]);
                seedBytes.put(block[index++]);
            }
            for (/**/; index < block.length; ++index) {
                dataBytes.put(block[index]);
            }

            byte[] crcBlock = buildCrcBlock(seedBytes.array(), key1, key2);
            byte[] data = decrypt(dataBytes.array(), crcBlock);
            if (data != null) {
                result = new String(data, StandardCharsets.UTF_8);
            }
        } catch (IllegalArgumentException | IOException e) {
            DebugLog.errorWithThrowable(tag, StringDecoder.decodeWithTable("", '\u00f1', '\u0001'), e);
        }
        return result;
    }

    /**
     * read all the data from the inputstream; returns null if it reaches maxBytes or fails.
     */
    public static byte[] readAll(InputStream in) {
        byte[] result = null;
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[bufferSize];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                baos.write(buffer, 0, n);
                total += n;
                if (total >= maxBytes) {
                    DebugLog.warn(tag, StringDecoder.decodeWithTable("", 'd', '\u0004'));
                    return null;
                }
            }
            result = baos.toByteArray();
        } catch (IOException e) {
        }
        return result;
    }
}
