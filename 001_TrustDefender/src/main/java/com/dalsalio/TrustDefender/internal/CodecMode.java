package com.dalsalio.TrustDefender.internal;

public abstract class CodecMode {

    public static int stateE = 66, stateF = 1, stateG = 2, stateH = 0;

    public static final CodecMode DEFAULT_HANDLER = new DefaultCodecMode();
    public static final CodecMode FIRST_HANDLER = new OffsetCodecMode();
    public static final CodecMode SECOND_HANDLER = new Utf8CodeRanges();

    public static CodecMode forFlags(int flags) {
        if (flags == 0)
            return FIRST_HANDLER;
        if ((flags & 0xF800) != 0)
            return SECOND_HANDLER;
        if ((flags & 0x0780) != 0)
            return FIRST_HANDLER;
        return DEFAULT_HANDLER;
    }

    public static int getCapacity() { return 84; }

    public abstract boolean isValid(int value) throws IllegalAccessException, NoSuchMethodException;

    public abstract int mapValue(int value);

    public abstract int readLength() throws IllegalAccessException, NoSuchMethodException;

    public abstract int decodeValue(int value) throws IllegalAccessException, NoSuchMethodException;
}
