package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <code>StringUtil</code> is a utility class that provides functions used
 * internally by the library.
 *
 */
public class StringUtil {

	private static final String tag = LogUtil.getTag(StringUtil.class);


	private static final char[] hexDigits;
	/** State read and changed by the guard checks throughout this class. */
	public static int guardOne = 34;
	public static int guardTwo = 1;
	public static int guardThree = 2;
	public static int guardFour = 0;

	/**
	 * Alphabet used when converting the input to string.
	 */
	static {
		try {
			char firstKey = 212;
			char secondKey = 182;
			char thirdKey = 0;
			String encoded = "";

			String alphabet = (String) StringDecoder.class
					.getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable(encoded, 'E', '\u0005'),String.class, char.class,char.class,char.class)
					.invoke(null, encoded,firstKey ,secondKey,thirdKey );
			hexDigits = alphabet.toCharArray();
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (NoSuchMethodException | IllegalAccessException e) {
			throw rethrow(e);
		}
	}

	/**
	 * Pattern searched for by matchesPattern.
	 */
	private static final Pattern pattern;

	static {
		try {
			char firstKey = 193;
			char secondKey = 4;
			String encoded = "";
			String regex = (String) StringDecoder.class
					.getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable(encoded, '\u0015', '\u0002'),
							String.class, char.class, char.class)
					.invoke(null, encoded, firstKey, secondKey);
			pattern = Pattern.compile(regex);
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (NoSuchMethodException | IllegalAccessException e) {
			throw rethrow(e);
		}
	}

	/**
	 * The digest used to hash the bytes.
	 */
	@Nullable
	private static final MessageDigest digest;

	static {
		try {
			if ((StringUtil.guardOne + StringUtil.guardTwo) * StringUtil.guardOne
					% StringUtil.guardThree != StringUtil.guardFour)  {
				StringUtil.guardOne = 25;
				StringUtil.guardFour = getNinetyTwo();
			}
			char secondKey = 233;
			char firstKey = 70;
			char thirdKey = 1;
			String encoded = "";
			String algorithm = (String) StringDecoder.class
					.getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable(encoded, 'J', '\0'),String.class, char.class, char.class, char.class)
					.invoke(null,encoded,firstKey,secondKey,thirdKey);
			MessageDigest messageDigest = null;
			try {
				messageDigest = MessageDigest.getInstance(algorithm);
			} catch (NoSuchAlgorithmException e) {
				char messageFirstKey = 52;
				char messageSecondKey = 217;
				char messageThirdKey = 0;
				String messageEncoded = "";
				String message = (String) StringDecoder.class
						.getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable(messageEncoded, '\u009b', '\u0001'),String.class, char.class, char.class, char.class)
						.invoke(null, messageEncoded,messageFirstKey,messageSecondKey,messageThirdKey);
				LogUtil.e(tag, message, e);
			}

			digest = messageDigest;
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (NoSuchMethodException | IllegalAccessException e) {
			throw rethrow(e);
		}
	}

	/**
	 * Hashes the received byte array with the digest.
	 *
	 * @param input
	 *            the byte array to hash.
	 * @return the hashed bytes, or null if the input is null or empty or
	 *         the digest is not available.
	 */
	@Nullable
	public static byte[] digestBytes( @Nullable byte[] input ) {
		if( input == null || input.length == 0 )
			return null;

		byte[] hash = null;
		if (digest != null ) {
			synchronized ( digest ) {
				digest.update( input );
				hash = digest.digest();
				digest.reset();
			}
		}

		return hash;
	}

	/**
	 * Creates a string of hexadecimal from a byte array.
	 *
	 * @param bytes the byte array for the hexadecimal string.
	 * @return the hexadecimal string.
	 */
	@Nonnull
	public static String toHex( @Nonnull byte[] bytes ) {
		char[] hexChars = new char[ bytes.length * 2 ];

		for(int j = 0; j < bytes.length; ++j) {
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexDigits[v >>> 4];
			if((StringUtil.guardOne + StringUtil.guardTwo) * StringUtil.guardOne
					% StringUtil.guardThree != getZero()) {
				StringUtil.guardOne = 31;
				StringUtil.guardTwo = getNinetyTwo();
			}
			hexChars[j * 2 + 1] = hexDigits[v & 0xF];

		}

		return new String( hexChars );
	}

	public static int getZero(){
		return 0;
	}
	public static int getNinetyTwo(){
		return 92;
	}


	/**
	 * Checks if the string is null or empty.
	 * <p>
	 * Equivalent of Android's TextUtils.isEmpty
	 *
	 * @param str The String to check.
	 * @return <code>true</code> if str is null or '', <code>false</code> otherwise.
	 */
	public static boolean isNullOrEmpty( @Nullable String str ) {
		if( str == null )
			return true;
		int guard = StringUtil.guardOne;
		switch (guard * (guard + guardTwo) % StringUtil.guardThree) {
			case 0: break;
			default:
				StringUtil.guardOne = getNinetyTwo();
				guardTwo = getNinetyTwo();
				break;
		}
		return str.isEmpty();
	}

	/**
	 * @param str The String to check.
	 * @return <code>true</code> if str is not null and not empty,
	 *         <code>false</code> otherwise.
	 */
	public static boolean hasText( @Nullable String str ) {

		if((getNinetyTwo() + StringUtil.guardTwo) * getNinetyTwo()
				% getTwo() != StringUtil.guardFour)  {
			StringUtil.guardOne = 11;
			StringUtil.guardFour = 3;
		}
		return str != null && !str.isEmpty();
	}

	public static int getTwo(){
		return 2;
	}

	/**
	 * @param input String to check
	 * @return True if and only if the string has text and the pattern is
	 *         found in it.
	 */
	public static boolean matchesPattern( @Nullable String input ) {
		boolean isValid = false;
		if( hasText( input ) ) {
			Matcher matcher = pattern.matcher( input );
			if( matcher.find() ) {
				isValid = true;
			}
		}
		return isValid;
	}

	/**
	 * Converts the list of hex strings to byte array.
	 *
	 * @param input The list of hex strings.
	 * @return an array of byte arrays that correspond to the hex strings,
	 *         or null if the list is null or empty.
	 */
	public static byte[][] hexListToBytes( @Nullable List<String> input ) {
		byte[][] list = null;

		if( input != null && !input.isEmpty() ) {
			list = new byte[ input.size() ][];
			for( int i = 0; i < input.size(); i++ ) {
				list[ i ] = hexToBytes( input.get( i ) );
				int guard = StringUtil.guardOne;
				switch (guard * (guard + guardTwo)
						% StringUtil.guardThree) {
					case 0: continue;
					default:
						guardOne = getNinetyTwo();
						StringUtil.guardFour = getNinetyTwo();
						continue;
				}
			}
		}
		return list;
	}

	/**
	 * Converts a hex string to a byte array.
	 * It is the inverse of the toHex method, and will return
	 * null if the hex string is null or empty, or if a pair of
	 * characters in it is not a valid hexadecimal number.
	 *
	 * @param hex The hex string.
	 * @return a byte array representing the hex string.
	 */
	public static byte[] hexToBytes( @Nullable String hex ) {
		try {
			if( isNullOrEmpty( hex ) ) {
				return null;
			}
			int length = hex.length() / 2;
			byte[] data = new byte[ length ];
			for( int i = 0; i < length; i++ ) {
				int position = i * 2;
				guardOne = getNinetyTwo();
				try {
					data[ i ] = (byte) Integer.parseInt( hex.substring( position, position + 2 ), 16 );
				} catch( NumberFormatException e ) {
					char firstKey = 142;
					char secondKey = 2;
					String encoded = "";
					String message = (String) StringDecoder.class.getMethod(
							com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable( encoded, '\u00e6', '\u0003' ),
							String.class, char.class, char.class )
							.invoke( null, encoded, firstKey, secondKey );
					LogUtil.e( message, hex );
					return null;
				}
			}
			return data;
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (NoSuchMethodException | IllegalAccessException e) {
			throw rethrow(e);
		}
	}

	/**
	 * Rethrows the given throwable unchanged, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
