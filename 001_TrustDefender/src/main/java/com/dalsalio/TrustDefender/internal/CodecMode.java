/*
 * Holds three shared codec-mode instances, and forFlags picks one of them from the bits set in an
 * int. Subclasses supply validation, value mapping, length reading and decoding.
 */
package com.dalsalio.TrustDefender.internal;

public abstract class CodecMode {

    public static int stateE = 66, stateF = 1, stateG = 2, stateH = 0;

    public static final CodecMode ONE_BYTE_HANDLER = new DefaultCodecMode();
    public static final CodecMode TWO_BYTE_HANDLER = new OffsetCodecMode();
    public static final CodecMode THREE_BYTE_HANDLER = new Utf8CodeRanges();

    /**
     * The checks run in order, so bits 11-15 win over bits 7-10. For example, 0x0900 gives the
     * three-byte handler, 0x0100 the two-byte one, 0x007F the one-byte one, and zero the two-byte
     * one.
     */
    public static CodecMode forFlags(int flags) {
        if (flags == 0)
            return TWO_BYTE_HANDLER;
        if ((flags & 0xF800) != 0)
            return THREE_BYTE_HANDLER;
        if ((flags & 0x0780) != 0)
            return TWO_BYTE_HANDLER;
        return ONE_BYTE_HANDLER;
    }

    public static int getCapacity() { return 84; }

    public abstract boolean isValid(int value) throws IllegalAccessException, NoSuchMethodException;

    public abstract int mapValue(int value);

    public abstract int readLength() throws IllegalAccessException, NoSuchMethodException;

    public abstract int decodeValue(int value) throws IllegalAccessException, NoSuchMethodException;
}
