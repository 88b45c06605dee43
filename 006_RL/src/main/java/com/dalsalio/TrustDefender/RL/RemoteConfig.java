package com.dalsalio.TrustDefender.RL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import com.dalsalio.TrustDefender.RL.strings.StringDecoder;

public class RemoteConfig {

    private static final String logTag = Logger.getTag(RemoteConfig.class);

    private static final String keyA = StringDecoder.decode("", '\u00ad', '\u0003', '\0');
    private static final String keyB = StringDecoder.decode("", '\u00b8', 't', '\0');
    private static final String keyC = StringDecoder.decodeShort("", '\u00bc', '\u0001');

	private static final int maxEntries = 16;
    private static final int NO_VALUE = -1;
    private static final int READ_BUFFER_SIZE = 4096;
    private static final int MAX_CONFIG_BYTES = 1024 * 1024;

    public boolean enabled = false;
    public long cacheTimeMillis = 0;
    public long updateTimeMillis = 0;

    public int version = 0;
    public int retryCount = 0;
    public int  timeoutSeconds = 0;

	public int count9 = 0;
	public int count10 = 0;
	public int count11 = 0;
	public int count12 = 0;
	public int count13 = 0;
	public int count14 = 0;
	public int count15 = 0;
	public int count16 = 0;
	public int count17 = 0;
	public int count18 = 0;
	public int count19 = 0;
	public int count20 = 0;
	public int count21 = 0;

	public String text0 = "";
    public String text4 = "";
    public String text6 = "";
    public String text5 = "";
    public String text22 = "";

	public final List<String> urlList = new ArrayList<>();
	public final List<String> domainList = new ArrayList<>();
	public final List<String> hostList = new ArrayList<>();
	public final List<String> pathList = new ArrayList<>();

	@Nullable
	public HashSet<String> ipSet = null;

	private void readUrlList(@Nonnull XmlPullParser in) throws XmlPullParserException, IOException {
        int evt = in.next();
        String name = "";
        while (evt != XmlPullParser.END_DOCUMENT) {
            switch (evt) {
                case XmlPullParser.START_DOCUMENT:
                    Logger.Debug.log(logTag, StringDecoder.decode("", '\u00c2', '\u0087', '\u0002'));
                    break;
                case XmlPullParser.START_TAG:
                    name = in.getName();
                    break;
                case XmlPullParser.END_TAG:
                    if (in.getName().equals(StringDecoder.decodeShort("", '\u00b8', '\u0003'))) {
                        return;
                    }
                    name = null;
                    break;
                case XmlPullParser.TEXT:
                    if (name != null) {
                        if (name.equals(StringDecoder.decodeShort("", '\u00e1', '\u0003'))) {
                            urlList.add(in.getText());
                        } else {
                            Logger.Debug.log(logTag, StringDecoder.decodeShort("", '\u000f', '\u0002') + name);
                        }
                    }
                    break;
                default:
                    Logger.Debug.warn(logTag, StringDecoder.decode("", '\u0091', 'G', '\u0001') + evt);
		    	}
	    	evt = in.next();
	    }
    }

    private void readDomainList(@Nonnull XmlPullParser in) throws XmlPullParserException, IOException {
        int evt = in.next();
        String name = "";
        while (evt != XmlPullParser.END_DOCUMENT) {
            switch (evt) {
                case XmlPullParser.START_DOCUMENT:
                    Logger.Debug.log(logTag, StringDecoder.decodeShort("", '{', '\u0005'));
                    break;
                case XmlPullParser.START_TAG:
                    name = in.getName();
                    break;
                case XmlPullParser.END_TAG:
                    if (in.getName().equals(StringDecoder.decode("", 'H', '\u0088', '\u0001'))) {
                        return;
                    }
                    name = null;
                    break;
                case XmlPullParser.TEXT:
                    if (name != null) {
                        if (name.equals(StringDecoder.decode("", 'W', '\u00ee', '\u0003'))) {
                            domainList.add(in.getText());
                        } else {
                            Logger.Debug.log(logTag, StringDecoder.decodeShort("", 'W', '\u0001') + name);
                        }
                    }
                    break;
                default:
                    Logger.warn(logTag, StringDecoder.decodeShort("", '\u0092', '\u0002') + evt);
		    	}
	    	evt = in.next();
	    }
    }

    private void readHostEntries(@Nonnull XmlPullParser in) throws XmlPullParserException, IOException {
        int evt;
        String name = "";
        while ((evt = in.next()) != XmlPullParser.END_DOCUMENT) {
            switch (evt) {
                case XmlPullParser.START_DOCUMENT:
                    Logger.Debug.log(logTag, StringDecoder.decodeShort("", '\u00dd', '\0'));
                    break;
                case XmlPullParser.START_TAG:
                    name = in.getName();
                    break;
                case XmlPullParser.END_TAG:
                    if (in.getName().equals(StringDecoder.decode("", '\u0005', '\u00e9', '\u0003'))) {
                        return;
                    }
                    name = null;
                    break;
                case XmlPullParser.TEXT:
                    if (name != null) {
                        if (name.equals(StringDecoder.decode("", '\u00b4', 't', '\0'))) {
                            String host = in.getText();
                            if (host.indexOf('.') < 0) {
                                host = StringDecoder.decodeShort("", 'S', '\u0004') + host;
                                hostList.add(host);
                            } else {
                                hostList.add(host);
                            }
                        } else {
                            Logger.Debug.warn(logTag, StringDecoder.decode("", '\u008c', '\u008d', '\u0002') + name);
                        }
                    }
                    break;
                default:
                    Logger.warn(logTag, StringDecoder.decode("", '\u0013', 's', '\u0002') + evt);
		    	}
	    	}
    }

    private void readIpSet(@Nonnull XmlPullParser in) throws XmlPullParserException, IOException {
        int evt = in.next();
        String name = "";
        ipSet = new HashSet<>();
        while (evt != XmlPullParser.END_DOCUMENT) {
            switch (evt) {
                case XmlPullParser.START_DOCUMENT:
                    Logger.Debug.log(logTag, StringDecoder.decodeShort("", 'U', '\u0004'));
                    break;
                case XmlPullParser.START_TAG:
                    name = in.getName();
                    break;
                case XmlPullParser.END_TAG:
                    if (in.getName().equals(StringDecoder.decodeShort("", '*', '\u0002'))) {
                        return;
                    }
                    name = null;
                    break;
                case XmlPullParser.TEXT:
                    if (name != null) {
                        if (name.equals(StringDecoder.decodeShort("", '\u00b5', '\0'))) {
                            ipSet.add(in.getText());
                        } else {
                            Logger.Debug.log(logTag, StringDecoder.decode("", '\u00d9', 'W', '\0') + name);
                        }
                    }
                    break;
                default:
                    Logger.Debug.warn(logTag, StringDecoder.decodeShort("", '\b', '\u0002') + evt);
		    	}
	    	evt = in.next();
	    }
    }

    private void readPathList(@Nonnull XmlPullParser in) throws XmlPullParserException, IOException {
        int evt = in.next();
        String name = "";
        while (evt != XmlPullParser.END_DOCUMENT) {
            switch (evt) {
                case XmlPullParser.START_DOCUMENT:
                    Logger.Debug.log(logTag, StringDecoder.decodeShort("", '\u009b', '\u0002'));
                    break;
                case XmlPullParser.START_TAG:
                    name = in.getName();
                    break;
                case XmlPullParser.END_TAG:
                    if (in.getName().equals(StringDecoder.decode("", '\u001b', '\u00da', '\u0003'))) {
                        return;
                    }
                    name = null;
                    break;
                case XmlPullParser.TEXT:
                    if (name != null) {
                        if (name.equals(StringDecoder.decode("", '\u0089', 'O', '\u0003'))) {
                            pathList.add(in.getText());
                        } else {
                            Logger.Debug.log(logTag, StringDecoder.decodeShort("", '}', '\0') + name);
                        }
                    }
                    break;
                default:
                    Logger.Debug.warn(logTag, StringDecoder.decodeShort("", '\u00ef', '\u0003') + evt);
		    	}
	    	evt = in.next();
    	}
    }

    private boolean readSection(XmlPullParser in) throws IOException, XmlPullParserException {
        String name = in.getName();
        if (name.equals(StringDecoder.decodeShort("", '\u00c9', '\u0004'))) {
            readUrlList(in);
            return true;
        } else if (name.equals(StringDecoder.decodeShort("", 'O', '\u0003'))) {
            readDomainList(in);
            return true;
        } else if (name.equals(StringDecoder.decodeShort("", '\u009d', '\u0001'))) {
            readHostEntries(in);
            return true;
        } else if (name.equals(StringDecoder.decodeShort("", '(', '\u0002'))) {
            readIpSet(in);
            return true;
        } else if (name.equals(StringDecoder.decodeShort("", ':', '\0'))) {
            readPathList(in);
            return true;
        }
        return false;
    }

    private void readField(String name, XmlPullParser in) {
        if (name == null) {
            return;
        }
        if (name.equals(StringDecoder.decodeShort("", '\u00d6', '\u0003'))) {
            text0 = in.getText();
        } else if (name.equals(StringDecoder.decodeShort("", '\u00ef', '\u0002'))) {
		    cacheTimeMillis = Long.parseLong(in.getText());
        } else if (name.equals(StringDecoder.decode("", ')', 'Y', '\u0003'))) {
		    enabled = Integer.parseInt(in.getText()) > 0;
        } else if (name.equals(StringDecoder.decodeShort("", '\u0088', '\u0001'))) {
		    updateTimeMillis = Long.parseLong(in.getText());
        } else if (name.equals(StringDecoder.decode("", '\u000e', '\r', '\u0003'))) {
		    version = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '\u001e', '\u0002'))) {
		    text4 = in.getText();
        } else if (name.equals(StringDecoder.decodeShort("", 'D', '\u0002'))) {
		    retryCount = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '\u0088', '\u0003'))) {
		    text5 = in.getText();
        } else if (name.equals(StringDecoder.decodeShort("", '\u0091', '\u0001'))) {
		    text6 = in.getText();
        } else if (name.equals(StringDecoder.decode("", '\u0016', 'g', '\u0003'))) {
		    timeoutSeconds = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '#', '\u0004'))) {
            count9 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", 'Q', '\u0005'))) {
            count10 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '\u00a4', '\u0002'))) {
            count11 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decode("", '\u00e2', '\u001c', '\u0003'))) {
            count12 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '\u00d0', '\u0003'))) {
            count13 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '\u00ec', '\0'))) {
            count14 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decode("", 'U', '\u00dd', '\0'))) {
            count15 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", ']', '\u0003'))) {
            count16 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", 'z', '\u0002'))) {
            count17 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '*', '\u0003'))) {
            count18 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decode("", ',', 'X', '\u0002'))) {
            count19 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '\u00ee', '\u0001'))) {
            count20 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decodeShort("", '\u0084', '\u0001'))) {
            count21 = Integer.parseInt(in.getText());
        } else if (name.equals(StringDecoder.decode("", '\u0016', '\u000e', '\0'))) {
            text22 = in.getText();
        }
		}

    public boolean isConfigured() {
        return text0 != null && !text0.isEmpty();
    }

    public void parseStream(@Nullable final InputStream strm) throws InterruptedIOException {
        if (strm == null) {
            return;
        }
        String name = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser p = factory.newPullParser();
            p.setInput(new InputStreamReader(strm));
            int evt = p.getEventType();
            while (evt != XmlPullParser.END_DOCUMENT) {
                switch (evt) {
                    case XmlPullParser.START_TAG:
                        if (!readSection(p)) {
                            name = p.getName();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        readField(name, p);
                        break;
                    case XmlPullParser.END_TAG:
                        name = null;
                        break;
                    default:
				}
				evt = p.next();
			  }
        } catch (final InterruptedIOException e) {
            throw new InterruptedIOException();
        } catch (final IOException e) {
            Logger.Debug.error(logTag, StringDecoder.decodeShort("", '\u008b', '\u0002'), e);
        } catch (final XmlPullParserException e) {
            Logger.error(logTag, StringDecoder.decodeShort("", 'W', '\u0001'), e);
				}
		}

    public void load(@Nullable final InputStream encrypted, @Nullable final String key, @Nullable final String salt) throws InterruptedIOException {
        String s = readDecodedStream(encrypted, key, salt);
        if (s != null) {
            parseStream(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
		}
	}

    @Nullable
    public static String readDecodedStream(@Nullable final InputStream encrypted, @Nullable final String key, @Nullable final String salt) {
        if (encrypted == null) {
            return null;
		}
        final byte[] raw = readAllBytes(encrypted);
        return Decryptor.decrypt(raw, key, salt);
}

    public static byte[] readAllBytes(InputStream in) {
        try (ByteArrayOutputStream s = new ByteArrayOutputStream()) {
            byte[] b = new byte[READ_BUFFER_SIZE];
            long totalBytesRead = 0;
            int bytesRead;
            while ((bytesRead = in.read(b)) != -1) {
                s.write(b, 0, bytesRead);
                if ((totalBytesRead += bytesRead) >= MAX_CONFIG_BYTES) {
                    Logger.Debug.warn(logTag, StringDecoder.decodeShort("", '\u00f6', '\u0004'));
                    return null;
                }
            }
            return s.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
			}
