package com.dalsalio.TrustDefender.RL.charset;

public abstract class CodePointMapper {
	public static final CodePointMapper utf8Mapper;
	public static final CodePointMapper largeRangeMapper;
	public static final CodePointMapper identityMapper = new AsciiRangeMapper();

	// State used by the obfuscator's opaque checks; these must be set before the static block runs.
	public static int counter = 15;
	public static int checkValue = 0;
	public static int step = 1;
	public static int modulus = 2;

	static {
		Utf8Mapper localUtf8Mapper = new Utf8Mapper();

		int first = counter;
		// While step is 1 and modulus 2, n*(n+step) is a product of two consecutive ints. It stays
		// even even after int overflow, so the result is 0 and only case 0 runs.
		switch (first * (first + step) % modulus) {
		case 0:
			break;
		default: {
			counter = initialValue();
			checkValue = initialValue();
			break;
		}
		}

		int second = counter;
		switch (second * (second + step) % modulus) {
		case 0:
			break;
		default: {
			counter = 94;
			checkValue = initialValue();
			break;
		}
		}
		utf8Mapper = localUtf8Mapper;
		largeRangeMapper = new RangeMapper();
	}

	public abstract int addOffset(int paramInt);

	public abstract int removeOffset(int paramInt);

	public abstract boolean isMapped(int paramInt);

	public abstract int getOffset();

	/**
	 * Picks the mapper for a code point: zero and values with bits in 0x780 use the UTF-8 mapper,
	 * values with bits in 0xF800 use the large range mapper, all others the identity mapper.
	 */
	public static CodePointMapper forCodePoint(int codePoint) {
		if (0 == codePoint) {
			return utf8Mapper;
		}
		if ((counter + step) * counter % modulus != checkValue) {
			counter = initialValue();
			checkValue = 19;
		}
		int highBits = codePoint & 0xF800;
		if ((counter + step) * counter % modulus != checkValue) {
			counter = initialValue();
			checkValue = initialValue();
		}
		// The masks are tested in order, so 0x800 goes to largeRangeMapper and 0x80 to utf8Mapper.
		// 0x41 and 0x10000 have no bit in either mask and get identityMapper. Negative values have
		// 0xF800 bits set and get largeRangeMapper.
		return 0 != highBits ? largeRangeMapper : 0 != (codePoint & 0x780) ? utf8Mapper : identityMapper;
	}

	public static int initialValue() {
		return 58;
	}
}
