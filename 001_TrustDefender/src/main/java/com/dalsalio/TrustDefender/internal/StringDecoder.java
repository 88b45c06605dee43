package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Handles string decoding
 */
public class StringDecoder
{
    // true until the decoder lists have been built
    public static boolean initialized = true;

    // decoders which only take a key char
    private static ArrayList<KeyedDecoder> keyedDecoders;

    // decoders which take a key and an offset char
    private static ArrayList<Decoder> decoders;

    // seed used to shuffle both decoder lists
    private static int seed;

    // (base + increment) * base is always even with these values, so the filler checks below do not fire
    public static int predicateBase = 60;
    public static int predicateExpected = 0;
    public static int predicateIncrement = 1;
    public static int predicateModulus = 2;

    static
    {
        try
        {
            while (true)
            {
                if ((3 + 3 * 3) % 2 + 1 != 1)
                {
                    if (4 * (4 + 1) % 2 != 0)
                    {
                        continue;
                    }
                    if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                    {
                        predicateBase = 46;
                        predicateExpected = 76;
                    }
                }
                outer:
                while (true)
                {
                    inner:
                    switch (4 * (4 + 1) % 2)
                    {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true)
                            {
                                switch ((3 + 3 * 3) % 2 + 1)
                                {
                                    case 0:
                                        continue outer;
                                    case 1:
                                        break inner;
                                    default:
                                        continue;
                                }
                            }
                    }
                    seed = 65;
                    int base = predicateBase;
                    int product = base * (base + predicateIncrement);
                    Method modulusMethod = StringDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00db', '\0'));
                    Object modulusResult;
                    try {
                        modulusResult = modulusMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    switch (product % ((Integer) modulusResult).intValue())
                    {
                        case 0:
                            break;
                        default:
                        {
                            predicateBase = 69;
                            predicateExpected = 3;
                            break;
                        }
                    }
                    break;
                }
                break;
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the seed used to shuffle the decoders. Values outside 0..128 become 0.
     *
     * @param rand the number used to seed the randomization
     */
    public static void applySeed(int rand) throws Throwable
    {
        int value = rand;
        if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
        {
            predicateBase = 75;
            Method expectedMethod = StringDecoder.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00f0', '\0'));
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            predicateExpected = (Integer) expectedResult;
        }
        checked:
        {
            if (value <= 128)
            {
                outer:
                while (true)
                {
                    inner:
                    switch ((3 + 3 * 3) % 2 + 1)
                    {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true)
                            {
                                switch (4 * (4 + 1) % 2)
                                {
                                    case 0:
                                        break inner;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                    }
                    if (rand < 0)
                    {
                        int base = predicateBase;
                        switch (base * (base + predicateIncrement) % predicateModulus)
                        {
                            case 0:
                                break;
                            default:
                            {
                                Method baseMethod = StringDecoder.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\\', '\u00b3', '\0'));
                                Object baseResult;
                                try {
                                    baseResult = baseMethod.invoke(null, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateBase = (Integer) baseResult;
                                Method expectedMethod = StringDecoder.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u009d', '\u0001'));
                                Object expectedResult;
                                try {
                                    expectedResult = expectedMethod.invoke(null, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateExpected = (Integer) expectedResult;
                                break;
                            }
                        }
                        break;
                    }
                    break checked;
                }
            }
            rand = 0;
        }
        while (true)
        {
            if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1)
            {
                seed = rand;
                return;
            }
        }
    }

    public static int b042EЮЮ042EЮ042E()
    {
        return 31;
    }

    /**
     * Builds and shuffles the decoder lists once.
     */
    private static synchronized void b042E042E042E042EЮ042E() throws Throwable
    {
        if (initialized)
        {
            initialized = false;
            keyedDecoders = new ArrayList<>(7);
            ArrayList<Decoder> list = new ArrayList<>(4);
            while (true)
            {
                if (4 * (4 + 1) % 2 == 0)
                {
                    break;
                }
                if (4 * (4 + 1) % 2 == 0)
                {
                    int base = predicateBase;
                    int sum = base + predicateIncrement;
                    outer:
                    while (true)
                    {
                        inner:
                        switch (4 * (4 + 1) % 2)
                        {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true)
                                {
                                    switch (4 * (4 + 1) % 2)
                                    {
                                        case 0:
                                            break inner;
                                        case 1:
                                            continue outer;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        switch (base * sum % predicateModulus)
                        {
                            case 0:
                                break;
                            default:
                            {
                                Method baseMethod = StringDecoder.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'x', '\u0001'));
                                Object baseResult;
                                try {
                                    baseResult = baseMethod.invoke(null, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateBase = (Integer) baseResult;
                                Method expectedMethod = StringDecoder.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00f4', '\u0005'));
                                Object expectedResult;
                                try {
                                    expectedResult = expectedMethod.invoke(null, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateExpected = (Integer) expectedResult;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
            }
            decoders = list;
            keyedDecoders.add(new KeyedArrayDecoder());
            keyedDecoders.add(new IndexedDecoder());
            keyedDecoders.add(new BufferDecoder());
            keyedDecoders.add(new MaskDecoder());
            keyedDecoders.add(new KeyedLoopDecoder());
            keyedDecoders.add(new KeyedChainDecoder());
            decoders.add(new PlainDecoder());
            decoders.add(new OffsetDecoder());
            decoders.add(new CountingDecoder());
            int base = predicateBase;
            switch (base * (base + predicateIncrement) % predicateModulus)
            {
                case 0:
                    break;
                default:
                {
                    predicateBase = 62;
                    Method expectedMethod = StringDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00b9', '\u0013', '\0'));
                    Object expectedResult;
                    try {
                        expectedResult = expectedMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateExpected = (Integer) expectedResult;
                    break;
                }
            }
            decoders.add(new ArrayDecoder());

            // apply randomization
            Collections.shuffle(keyedDecoders, new Random(seed));
            Collections.shuffle(decoders, new Random(seed));
            return;
        }
    }

    /**
     * Decodes a string with a key decoder chosen by the section base
     *
     * @param encoded String
     * @param key char key
     * @param sectionBase char section
     * @return String decoded String
     */
    public static String decodeWithKey(String encoded, char key, char sectionBase)
    {
        try
        {
            outer:
            while (true)
            {
                switch ((3 + 3 * 3) % 2 + 1)
                {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true)
                        {
                            switch (4 * (4 + 1) % 2)
                            {
                                case 0:
                                    break outer;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                break;
            }
            Method decodeMethod = StringDecoder.class
                    .getDeclaredMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00e3', ')', '\u0001'),
                            String.class, char.class, char.class);
            Object decoded;
            try {
                decoded = decodeMethod.invoke(null, encoded, key, sectionBase);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String result = ((String) decoded).intern();
            int check = (predicateBase + predicateIncrement) * predicateBase % predicateModulus;
            if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
            {
                Method baseMethod = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '1', '\u0005'));
                Object baseResult;
                try {
                    baseResult = baseMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                predicateBase = (Integer) baseResult;
                Method expectedMethod = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'g', '\u00e0', '\u0002'));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                predicateExpected = (Integer) expectedResult;
            }
            if (check != predicateExpected)
            {
                Method baseMethod = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00c3', '\u001e', '\0'));
                Object baseResult;
                try {
                    baseResult = baseMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                predicateBase = (Integer) baseResult;
                Method expectedMethod = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00c3', '\u0002'));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                predicateExpected = (Integer) expectedResult;
            }
            return result;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string with a decoder chosen by the last key
     *
     * @param encoded String
     * @param key1 char key
     * @param key2 char key
     * @param key3 char key
     * @return String decoded String
     */
    public static String decodeWithKeys(String encoded, char key1, char key2, char key3)
    {
        try
        {
            if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
            {
                Method baseMethod = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00c8', 'j', '\u0002'));
                Object baseResult;
                try {
                    baseResult = baseMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                predicateBase = (Integer) baseResult;
                predicateExpected = 62;
            }
            int base = predicateBase;
            switch (base * (base + predicateIncrement) % predicateModulus)
            {
                case 0:
                    break;
                default:
                {
                    Method baseMethod = StringDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u0087', ' ', '\u0002'));
                    Object baseResult;
                    try {
                        baseResult = baseMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateBase = (Integer) baseResult;
                    Method expectedMethod = StringDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00d1', '\u0005'));
                    Object expectedResult;
                    try {
                        expectedResult = expectedMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateExpected = (Integer) expectedResult;
                    while (true)
                    {
                        if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1)
                        {
                            break;
                        }
                    }
                    break;
                }
            }
            Method decodeMethod = StringDecoder.class
                    .getDeclaredMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '.', '\u0002'),
                            String.class, char.class, char.class, char.class);
            Object decoded;
            try {
                decoded = decodeMethod.invoke(null, encoded, key1, key2, key3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((String) decoded).intern();
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates to the keyed decoder at the given index; returns "" when decoding fails.
     */
    private static String bЮЮ042E042EЮ042E(String encoded, char key, char index)
    {
        try
        {
            Method initMethod = StringDecoder.class
                    .getDeclaredMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00ca', 'R', '\u0002'));
            try {
                initMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KeyedDecoder decoder;
            try {
                decoder = keyedDecoders.get(index);
            } catch (Exception e) {
                return "";
            }
            int product = (predicateBase + predicateIncrement) * predicateBase;
            int modulus = predicateModulus;
            if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
            {
                predicateBase = 6;
                predicateExpected = 67;
            }
            if (product % modulus != predicateExpected)
            {
                predicateBase = 20;
                Method expectedMethod = StringDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00d7', '\0'));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                predicateExpected = (Integer) expectedResult;
                outer:
                while (true)
                {
                    switch (4 * (4 + 1) % 2)
                    {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true)
                            {
                                switch (4 * (4 + 1) % 2)
                                {
                                    case 0:
                                        break outer;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                    }
                    break;
                }
            }
            Method decodeMethod = KeyedDecoder.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'e', '\0'), String.class, char.class);
            Object decoded;
            try {
                try {
                    decoded = decodeMethod.invoke(decoder, encoded, key);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return "";
            }
            return (String) decoded;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates to the decoder at the given index; returns "" when decoding fails.
     */
    private static String bЮ042EЮ042EЮ042E(String encoded, char key, char offset, char index) throws Throwable
    {
        Method initMethod = StringDecoder.class
                .getDeclaredMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00d6', '\u0004'));
        try {
            initMethod.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Decoder decoder;
        try {
            decoder = decoders.get(index);
        } catch (Exception e) {
            return "";
        }
        outer:
        while (true)
        {
            if ((3 + 3 * 3) % 2 + 1 == 1)
            {
                break;
            }
            int remainder = (3 + 3 * 3) % 2;
            retry:
            while (true)
            {
                inner:
                switch (4 * (4 + 1) % 2)
                {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true)
                        {
                            switch (4 * (4 + 1) % 2)
                            {
                                case 0:
                                    break inner;
                                case 1:
                                    continue retry;
                                default:
                                    continue;
                            }
                        }
                }
                if (remainder + 1 == 1)
                {
                    if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                    {
                        if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus
                                != predicateExpected)
                        {
                            predicateBase = 78;
                            predicateExpected = 26;
                        }
                        predicateBase = 91;
                        Method expectedMethod = StringDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u008d', '\u009d', '\u0003'));
                        Object expectedResult;
                        try {
                            expectedResult = expectedMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateExpected = (Integer) expectedResult;
                    }
                    break;
                }
                continue outer;
            }
            break;
        }
        Method decodeMethod = Decoder.class
                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0099', '\u0004'), String.class, char.class, char.class);
        Object decoded;
        try {
            try {
                decoded = decodeMethod.invoke(decoder, encoded, key, offset);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return "";
        }
        return (String) decoded;
    }

    public static int b042EЮ042E042EЮ042E()
    {
        return 2;
    }

    /**
     * Rethrows any throwable without declaring it
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Decoder which adds the key, position and offset
     */
    public static class ArrayDecoder extends Decoder
    {
        public static int predicateBase = 86;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;

        @Override
        public String bЮЮЮЮ042EЮ(String encoded, char key, char offset)
        {
            try
            {
                int length = encoded.length();
                int[] codePoints = new int[length];
                StringCharReader reader = new StringCharReader(encoded);
                int count = 0;
                while (true)
                {
                    if ((3 + 3 * 3) % 2 + 1 == 1 || 4 * (4 + 1) % 2 == 0)
                    {
                        Method hasNextMethod = StringCharReader.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'c', '\u0001'));
                        Object hasNext;
                        try {
                            hasNext = hasNextMethod.invoke(reader, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (!(Boolean) hasNext)
                        {
                            return new String(codePoints, 0, count);
                        }
                        Method nextMethod = StringCharReader.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00a4', '\u00ae', '\u0002'));
                        Object next;
                        try {
                            next = nextMethod.invoke(reader, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int value = (Integer) next;
                        Method modeMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'S', '\0'), int.class);
                        Object modeResult;
                        try {
                            modeResult = modeMethod.invoke(null, value);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        CodecMode mode = (CodecMode) modeResult;
                        Method sumMethod = ArrayDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0014', '\u0002'));
                        Object sumResult;
                        try {
                            sumResult = sumMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int sum = ((Integer) sumResult).intValue() + predicateIncrement;
                        Method factorMethod = ArrayDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '?', '\u0002', '\0'));
                        Object factorResult;
                        try {
                            factorResult = factorMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int remainder = sum * ((Integer) factorResult).intValue() % predicateModulus;
                        Method checkMethod = ArrayDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00cc', '\u0004'));
                        Object checkResult;
                        try {
                            checkResult = checkMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (remainder != ((Integer) checkResult).intValue())
                        {
                            Method baseMethod = ArrayDecoder.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0084', '\u0002'));
                            Object baseResult;
                            try {
                                baseResult = baseMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            predicateBase = (Integer) baseResult;
                            Method incrementMethod = ArrayDecoder.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'b', '\u0003'));
                            Object incrementResult;
                            try {
                                incrementResult = incrementMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            predicateIncrement = (Integer) incrementResult;
                        }
                        Method mapMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00c1', '\u0001'), int.class);
                        Object mapped;
                        try {
                            mapped = mapMethod.invoke(mode, value);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int mappedValue = (Integer) mapped;
                        int base = predicateBase;
                        switch (base * (base + predicateIncrement) % predicateModulus)
                        {
                            case 0:
                                break;
                            default:
                            {
                                Method baseMethod = ArrayDecoder.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", ';', ',', '\0'));
                                Object baseResult;
                                try {
                                    baseResult = baseMethod.invoke(null, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateBase = (Integer) baseResult;
                                Method incrementMethod = ArrayDecoder.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0018', '\u0002'));
                                Object incrementResult;
                                try {
                                    incrementResult = incrementMethod.invoke(null, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateIncrement = (Integer) incrementResult;
                                break;
                            }
                        }
                        int shifted = mappedValue + (key + count) + offset;
                        Method unmapMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '!', '\u0002'), int.class);
                        Object unmapped;
                        try {
                            unmapped = unmapMethod.invoke(mode, shifted);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        codePoints[count] = (Integer) unmapped;
                        count++;
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int bЮЮЮЮЮ042E()
        {
            return 67;
        }

        public static int b042EЮЮЮЮ042E()
        {
            return 0;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Decoder which subtracts the key, position and offset
     */
    public static class CountingDecoder extends Decoder
    {
        public static int predicateBase = 37;
        public static int predicateExpected = 0;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;

        @Override
        public String bЮЮЮЮ042EЮ(String encoded, char key, char offset)
        {
            try
            {
                int[] codePoints = new int[encoded.length()];
                StringCharReader reader = new StringCharReader(encoded);
                int count = 0;
                while (true)
                {
                    Method hasNextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00d6', 'T', '\u0003'));
                    Object hasNext;
                    try {
                        hasNext = hasNextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!(Boolean) hasNext)
                    {
                        break;
                    }
                    Method nextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'Z', '<', '\0'));
                    Object next;
                    try {
                        next = nextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int value = (Integer) next;
                    Method modeMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '.', '\u0003'), int.class);
                    Object modeResult;
                    try {
                        modeResult = modeMethod.invoke(null, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    CodecMode mode = (CodecMode) modeResult;
                    Method mapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00fa', '\u0002'), int.class);
                    Object mapped;
                    try {
                        mapped = mapMethod.invoke(mode, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int shifted = ((Integer) mapped).intValue() - (key + count) - offset;
                    Method unmapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'u', '\u00cb', '\u0001'), int.class);
                    Object unmapped;
                    try {
                        unmapped = unmapMethod.invoke(mode, shifted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    codePoints[count] = (Integer) unmapped;
                    count++;
                }
                String result = new String(codePoints, 0, count);
                int product = (predicateBase + predicateIncrement) * predicateBase;
                Method modulusMethod = CountingDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '>', '\u0005'));
                Object modulusResult;
                try {
                    modulusResult = modulusMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int modulus = (Integer) modulusResult;
                if (product % modulus != predicateExpected)
                {
                    int remainder = (predicateBase + predicateIncrement) * predicateBase % predicateModulus;
                    Method checkMethod = CountingDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'I', '\u00c8', '\u0001'));
                    Object checkResult;
                    try {
                        checkResult = checkMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (remainder != ((Integer) checkResult).intValue())
                    {
                        Method baseMethod = CountingDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u0085', '.', '\u0002'));
                        Object baseResult;
                        try {
                            baseResult = baseMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateBase = (Integer) baseResult;
                        predicateExpected = 63;
                    }
                    Method baseMethod = CountingDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'j', '\u000b', '\u0002'));
                    Object baseResult;
                    try {
                        baseResult = baseMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateBase = (Integer) baseResult;
                    Method expectedMethod = CountingDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00f6', '\u0004'));
                    Object expectedResult;
                    try {
                        expectedResult = expectedMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateExpected = (Integer) expectedResult;
                }
                outer:
                while (true)
                {
                    inner:
                    switch (4 * (4 + 1) % 2)
                    {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true)
                            {
                                switch ((3 + 3 * 3) % 2 + 1)
                                {
                                    case 0:
                                        continue outer;
                                    case 1:
                                        break inner;
                                    default:
                                        continue;
                                }
                            }
                    }
                    return result;
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int bЮ042EЮ042E042EЮ()
        {
            return 2;
        }

        public static int bЮЮЮ042E042EЮ()
        {
            return 74;
        }

        public static int b042EЮЮ042E042EЮ()
        {
            return 0;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Decoder which adds the key and position and subtracts the offset
     */
    public static class OffsetDecoder extends Decoder
    {
        public static int predicateBase = 18;
        public static int predicateExpected = 0;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;

        @Override
        public String bЮЮЮЮ042EЮ(String encoded, char key, char offset)
        {
            try
            {
                if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                {
                    Method baseMethod = OffsetDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0007', '\u0005'));
                    Object baseResult;
                    try {
                        baseResult = baseMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateBase = (Integer) baseResult;
                    predicateExpected = 86;
                }
                int[] codePoints = new int[encoded.length()];
                StringCharReader reader = new StringCharReader(encoded);
                int count = 0;
                while (true)
                {
                    Method hasNextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\\', '\u0002'));
                    Object hasNext;
                    try {
                        hasNext = hasNextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!(Boolean) hasNext)
                    {
                        return new String(codePoints, 0, count);
                    }
                    Method nextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00af', '\u0003'));
                    Object next;
                    try {
                        next = nextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int value = (Integer) next;
                    Method modeMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'j', '\u0001'), int.class);
                    Object modeResult;
                    try {
                        modeResult = modeMethod.invoke(null, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    CodecMode mode = (CodecMode) modeResult;
                    Method mapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00b3', '\u00fa', '\0'), int.class);
                    Object mapped;
                    try {
                        mapped = mapMethod.invoke(mode, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int mappedValue = (Integer) mapped;
                    int position = key + count;
                    while (true)
                    {
                        if (4 * (4 + 1) % 2 == 0)
                        {
                            break;
                        }
                        if ((3 + 3 * 3) % 2 + 1 == 1)
                        {
                            break;
                        }
                    }
                    int shifted = mappedValue + position - offset;
                    Method unmapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00f1', '\u0005'), int.class);
                    Object unmapped;
                    try {
                        unmapped = unmapMethod.invoke(mode, shifted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    codePoints[count] = (Integer) unmapped;
                    count++;
                    int sum = predicateBase + predicateIncrement;
                    int base = predicateBase;
                    if (sum * base % predicateModulus == predicateExpected)
                    {
                        continue;
                    }
                    Method baseMethod = OffsetDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00d9', '\u0002'));
                    Object baseResult;
                    try {
                        baseResult = baseMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateBase = (Integer) baseResult;
                    predicateExpected = 30;
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int b042EЮЮЮ042E042E()
        {
            return 58;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Decoder which subtracts the key and position and adds the offset
     */
    public static class PlainDecoder extends Decoder
    {
        public static int predicateBase = 66;
        public static int predicateExpected = 0;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;

        @Override
        public String bЮЮЮЮ042EЮ(String encoded, char key, char offset)
                throws IllegalAccessException, NoSuchMethodException
        {
            try
            {
                int[] codePoints = new int[encoded.length()];
                StringCharReader reader = new StringCharReader(encoded);
                int count = 0;
                while (true)
                {
                    Method hasNextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00ea', '\0'));
                    Object hasNext;
                    try {
                        hasNext = hasNextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!(Boolean) hasNext)
                    {
                        break;
                    }
                    Method nextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '@', '\0'));
                    Object next;
                    try {
                        next = nextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int value = (Integer) next;
                    Method modeMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'u', '\u0003'), int.class);
                    Object modeResult;
                    try {
                        modeResult = modeMethod.invoke(null, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    CodecMode mode = (CodecMode) modeResult;
                    Method mapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '#', '\u0005'), int.class);
                    Object mapped;
                    try {
                        mapped = mapMethod.invoke(mode, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int mappedValue = (Integer) mapped;
                    int position = key + count;
                    if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                    {
                        predicateBase = 88;
                        Method expectedMethod = PlainDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0004', '\u0002'));
                        Object expectedResult;
                        try {
                            expectedResult = expectedMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateExpected = (Integer) expectedResult;
                    }
                    int shifted = mappedValue - position + offset;
                    Method unmapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'f', '\0'), int.class);
                    Object unmapped;
                    try {
                        unmapped = unmapMethod.invoke(mode, shifted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    codePoints[count] = (Integer) unmapped;
                    count++;
                }
                String result = new String(codePoints, 0, count);
                outer:
                while (true)
                {
                    inner:
                    switch (4 * (4 + 1) % 2)
                    {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            retry:
                            while (true)
                            {
                                check:
                                switch (4 * (4 + 1) % 2)
                                {
                                    case 0:
                                        break;
                                    case 1:
                                        continue;
                                    default:
                                        while (true)
                                        {
                                            switch ((3 + 3 * 3) % 2 + 1)
                                            {
                                                case 0:
                                                    continue retry;
                                                case 1:
                                                    break check;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                switch (4 * (4 + 1) % 2)
                                {
                                    case 0:
                                        break inner;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                    }
                    if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                    {
                        Method baseMethod = PlainDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u008d', '\u0005'));
                        Object baseResult;
                        try {
                            baseResult = baseMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateBase = (Integer) baseResult;
                        Method expectedMethod = PlainDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0013', '\u0005'));
                        Object expectedResult;
                        try {
                            expectedResult = expectedMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateExpected = (Integer) expectedResult;
                    }
                    return result;
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int b042EЮЮЮ042EЮ()
        {
            return 76;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Decoder which takes a key and an offset char
     */
    public abstract static class Decoder
    {
        public abstract String bЮЮЮЮ042EЮ(String encoded, char key, char offset) throws IllegalAccessException,
                NoSuchMethodException;
    }

    /**
     * Keyed decoder which adds three times the key and the position
     */
    public static class KeyedChainDecoder extends KeyedDecoder
    {
        public static int predicateBase = 13;
        public static int predicateExpected = 0;
        public static int predicateModulus = 2;
        public static int predicateIncrement = 1;

        @Override
        public String b042E042E042E042EЮЮ(String encoded, char key)
        {
            try
            {
                int[] codePoints = new int[encoded.length()];
                StringCharReader reader = new StringCharReader(encoded);
                int product = (predicateBase + predicateIncrement) * predicateBase;
                Method modulusMethod = KeyedChainDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00fe', '\u0005'));
                Object modulusResult;
                try {
                    modulusResult = modulusMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % ((Integer) modulusResult).intValue() != predicateExpected)
                {
                    Method baseMethod = KeyedChainDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '|', '\u0004'));
                    Object baseResult;
                    try {
                        baseResult = baseMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateBase = (Integer) baseResult;
                    Method expectedMethod = KeyedChainDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '%', '\u0001'));
                    Object expectedResult;
                    try {
                        expectedResult = expectedMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateExpected = (Integer) expectedResult;
                }
                int count = 0;
                while (true)
                {
                    Method hasNextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00c7', '\u00f9', '\u0002'));
                    Object hasNext;
                    try {
                        hasNext = hasNextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!(Boolean) hasNext)
                    {
                        return new String(codePoints, 0, count);
                    }
                    Method nextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '1', '\u0004'));
                    Object next;
                    try {
                        next = nextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int value = (Integer) next;
                    int base = predicateBase;
                    Method incrementMethod = KeyedChainDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u008a', 'C', '\u0003'));
                    Object incrementResult;
                    try {
                        incrementResult = incrementMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int increment = (Integer) incrementResult;
                    if ((base + increment) * predicateBase % predicateModulus != predicateExpected)
                    {
                        Method baseMethod = KeyedChainDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '9', '\u0003'));
                        Object baseResult;
                        try {
                            baseResult = baseMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateBase = (Integer) baseResult;
                        predicateExpected = 92;
                    }
                    Method modeMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00a9', '\u0001'), int.class);
                    Object modeResult;
                    try {
                        modeResult = modeMethod.invoke(null, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    CodecMode mode = (CodecMode) modeResult;
                    Method mapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'C', '\0'), int.class);
                    Object mapped;
                    try {
                        mapped = mapMethod.invoke(mode, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int shifted = ((Integer) mapped).intValue() + (key + key + key + count);
                    Method unmapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0016', '\u0001'), int.class);
                    Object unmapped;
                    try {
                        unmapped = unmapMethod.invoke(mode, shifted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    codePoints[count] = (Integer) unmapped;
                    count++;
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int b042E042EЮЮЮ042E()
        {
            return 1;
        }

        public static int bЮ042EЮЮЮ042E()
        {
            return 36;
        }

        public static int bЮЮ042EЮЮ042E()
        {
            return 2;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Keyed decoder which adds twice the key and the position
     */
    public static class KeyedLoopDecoder extends KeyedDecoder
    {
        public static int predicateBase = 13;
        public static int predicateExpected = 0;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;

        @Override
        public String b042E042E042E042EЮЮ(String encoded, char key)
        {
            try
            {
                if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                {
                    if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                    {
                        Method baseMethod = KeyedLoopDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u001a', '\u0005'));
                        Object baseResult;
                        try {
                            baseResult = baseMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateBase = (Integer) baseResult;
                        Method expectedMethod = KeyedLoopDecoder.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u008a', '<', '\u0003'));
                        Object expectedResult;
                        try {
                            expectedResult = expectedMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateExpected = (Integer) expectedResult;
                    }
                    predicateBase = 27;
                    Method expectedMethod = KeyedLoopDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00c8', '\u0003'));
                    Object expectedResult;
                    try {
                        expectedResult = expectedMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateExpected = (Integer) expectedResult;
                }
                int[] codePoints = new int[encoded.length()];
                StringCharReader reader = new StringCharReader(encoded);
                while (true)
                {
                    if (4 * (4 + 1) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1)
                    {
                        int count = 0;
                        while (true)
                        {
                            Method hasNextMethod = StringCharReader.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00b2', '\u0003'));
                            Object hasNext;
                            try {
                                hasNext = hasNextMethod.invoke(reader, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            if (!(Boolean) hasNext)
                            {
                                return new String(codePoints, 0, count);
                            }
                            Method nextMethod = StringCharReader.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u0018', '\u008c', '\u0002'));
                            Object next;
                            try {
                                next = nextMethod.invoke(reader, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            int value = (Integer) next;
                            Method modeMethod = CodecMode.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u000e', '\u00f0', '\u0003'), int.class);
                            Object modeResult;
                            try {
                                modeResult = modeMethod.invoke(null, value);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            CodecMode mode = (CodecMode) modeResult;
                            Method mapMethod = CodecMode.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00c1', '\u00e8', '\u0002'), int.class);
                            Object mapped;
                            try {
                                mapped = mapMethod.invoke(mode, value);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            int shifted = ((Integer) mapped).intValue() + (key + key + count);
                            Method unmapMethod = CodecMode.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00d6', '\0'), int.class);
                            Object unmapped;
                            try {
                                unmapped = unmapMethod.invoke(mode, shifted);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            codePoints[count] = (Integer) unmapped;
                            count++;
                        }
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int bЮЮ042E042E042EЮ()
        {
            return 53;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Keyed decoder which adds the key and the position
     */
    public static class MaskDecoder extends KeyedDecoder
    {
        public static int predicateBase = 63;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;
        public static int predicateExpected = 0;

        @Override
        public String b042E042E042E042EЮЮ(String encoded, char key)
        {
            try
            {
                int remainder = (predicateBase + predicateIncrement) * predicateBase % predicateModulus;
                Method checkMethod = MaskDecoder.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00bf', '\u0003'));
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (remainder != ((Integer) checkResult).intValue())
                {
                    predicateBase = 92;
                    predicateIncrement = 77;
                }
                int[] codePoints = new int[encoded.length()];
                StringCharReader reader = new StringCharReader(encoded);
                int count = 0;
                if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                {
                    predicateBase = 94;
                    predicateExpected = 71;
                }
                while (true)
                {
                    Method hasNextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00e6', '\u0002'));
                    Object hasNext;
                    try {
                        hasNext = hasNextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!(Boolean) hasNext)
                    {
                        break;
                    }
                    Method nextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00ad', '\u0001'));
                    Object next;
                    try {
                        next = nextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int value = (Integer) next;
                    Method modeMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00c8', '\u0005'), int.class);
                    Object modeResult;
                    try {
                        modeResult = modeMethod.invoke(null, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    CodecMode mode = (CodecMode) modeResult;
                    Method mapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00ad', '<', '\0'), int.class);
                    Object mapped;
                    try {
                        mapped = mapMethod.invoke(mode, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int shifted = ((Integer) mapped).intValue() + (key + count);
                    Method unmapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00fc', '&', '\u0001'), int.class);
                    Object unmapped;
                    try {
                        unmapped = unmapMethod.invoke(mode, shifted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    codePoints[count] = (Integer) unmapped;
                    count++;
                }
                String result = new String(codePoints, 0, count);
                while (true)
                {
                    if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0)
                    {
                        return result;
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int b042E042E042EЮ042E042E()
        {
            return 0;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Keyed decoder which subtracts three times the key and the position
     */
    public static class BufferDecoder extends KeyedDecoder
    {
        public static int predicateBase = 68;
        public static int predicateExpected = 0;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;

        @Override
        public String b042E042E042E042EЮЮ(String encoded, char key)
        {
            try
            {
                int[] codePoints = new int[encoded.length()];
                if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                {
                    Method baseMethod = BufferDecoder.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0019', '\u0005'));
                    Object baseResult;
                    try {
                        baseResult = baseMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateBase = (Integer) baseResult;
                    predicateExpected = 25;
                }
                outer:
                while (true)
                {
                    inner:
                    switch (4 * (4 + 1) % 2)
                    {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true)
                            {
                                switch ((3 + 3 * 3) % 2 + 1)
                                {
                                    case 0:
                                        continue outer;
                                    case 1:
                                        break inner;
                                    default:
                                        continue;
                                }
                            }
                    }
                    StringCharReader reader = new StringCharReader(encoded);
                    int count = 0;
                    while (true)
                    {
                        Method hasNextMethod = StringCharReader.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u0088', '\u00f8', '\u0002'));
                        Object hasNext;
                        try {
                            hasNext = hasNextMethod.invoke(reader, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (!(Boolean) hasNext)
                        {
                            return new String(codePoints, 0, count);
                        }
                        Method nextMethod = StringCharReader.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0005', '\u0005'));
                        Object next;
                        try {
                            next = nextMethod.invoke(reader, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int value = (Integer) next;
                        Method modeMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u000f', '\u0001'), int.class);
                        Object modeResult;
                        try {
                            modeResult = modeMethod.invoke(null, value);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        CodecMode mode = (CodecMode) modeResult;
                        Method mapMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '?', '\0'), int.class);
                        Object mapped;
                        try {
                            mapped = mapMethod.invoke(mode, value);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int shifted = ((Integer) mapped).intValue() - (key + key + key + count);
                        Method unmapMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u000f', '}', '\0'), int.class);
                        Object unmapped;
                        try {
                            unmapped = unmapMethod.invoke(mode, shifted);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        codePoints[count] = (Integer) unmapped;
                        count++;
                        if ((predicateBase + predicateIncrement) * predicateBase % predicateModulus != predicateExpected)
                        {
                            predicateBase = 56;
                            Method expectedMethod = BufferDecoder.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0011', '\u0004'));
                            Object expectedResult;
                            try {
                                expectedResult = expectedMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            predicateExpected = (Integer) expectedResult;
                        }
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int bЮ042E042E042EЮЮ()
        {
            return 46;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Keyed decoder which subtracts twice the key and the position
     */
    public static class IndexedDecoder extends KeyedDecoder
    {
        public static int predicateBase = 47;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;

        @Override
        public String b042E042E042E042EЮЮ(String encoded, char key)
        {
            try
            {
                int[] codePoints = new int[encoded.length()];
                StringCharReader reader = new StringCharReader(encoded);
                int count = 0;
                while (true)
                {
                    Method hasNextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'n', '\u00b4', '\0'));
                    Object hasNext;
                    try {
                        hasNext = hasNextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!(Boolean) hasNext)
                    {
                        String result = new String(codePoints, 0, count);
                        outer:
                        while (true)
                        {
                            switch ((3 + 3 * 3) % 2 + 1)
                            {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true)
                                    {
                                        switch (4 * (4 + 1) % 2)
                                        {
                                            case 0:
                                                return result;
                                            case 1:
                                                continue outer;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            return result;
                        }
                    }
                    Method nextMethod = StringCharReader.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00a5', '*', '\u0002'));
                    Object next;
                    try {
                        next = nextMethod.invoke(reader, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int value = (Integer) next;
                    Method modeMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '*', '\u00ab', '\0'), int.class);
                    Object modeResult;
                    try {
                        modeResult = modeMethod.invoke(null, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    CodecMode mode = (CodecMode) modeResult;
                    Method mapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'D', '\u0001'), int.class);
                    Object mapped;
                    try {
                        mapped = mapMethod.invoke(mode, value);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int shifted = ((Integer) mapped).intValue() - (key + key + count);
                    Method unmapMethod = CodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00b2', '\u00c6', '\u0001'), int.class);
                    Object unmapped;
                    try {
                        unmapped = unmapMethod.invoke(mode, shifted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    codePoints[count] = (Integer) unmapped;
                    count++;
                    int base = predicateBase;
                    switch (base * (base + predicateIncrement) % predicateModulus)
                    {
                        case 0:
                            continue;
                        default:
                            break;
                    }
                    predicateBase = 82;
                    predicateIncrement = 98;
                    int currentBase = predicateBase;
                    switch (currentBase * (currentBase + predicateIncrement) % predicateModulus)
                    {
                        case 0:
                            continue;
                        default:
                        {
                            predicateBase = 21;
                            predicateIncrement = 55;
                            continue;
                        }
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Keyed decoder which subtracts the key and the position
     */
    public static class KeyedArrayDecoder extends KeyedDecoder
    {
        public static int predicateBase = 46;
        public static int predicateIncrement = 1;
        public static int predicateModulus = 2;

        @Override
        public String b042E042E042E042EЮЮ(String encoded, char key) throws IllegalAccessException, NoSuchMethodException
        {
            try
            {
                int[] codePoints = new int[encoded.length()];
                StringCharReader reader = new StringCharReader(encoded);
                outer:
                while (true)
                {
                    inner:
                    switch (4 * (4 + 1) % 2)
                    {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true)
                            {
                                switch (4 * (4 + 1) % 2)
                                {
                                    case 0:
                                        break inner;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                    }
                    int count = 0;
                    while (true)
                    {
                        Method hasNextMethod = StringCharReader.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0081', '\0'));
                        Object hasNext;
                        try {
                            hasNext = hasNextMethod.invoke(reader, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (!(Boolean) hasNext)
                        {
                            break;
                        }
                        Method nextMethod = StringCharReader.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'j', '\u0003'));
                        Object next;
                        try {
                            next = nextMethod.invoke(reader, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int value = (Integer) next;
                        Method modeMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '|', '\u00d4', '\u0002'), int.class);
                        Object modeResult;
                        try {
                            modeResult = modeMethod.invoke(null, value);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        CodecMode mode = (CodecMode) modeResult;
                        Method mapMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00ea', '\f', '\0'), int.class);
                        Object mapped;
                        try {
                            mapped = mapMethod.invoke(mode, value);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int shifted = ((Integer) mapped).intValue() - (key + count);
                        Method unmapMethod = CodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00bd', '-', '\0'), int.class);
                        Object unmapped;
                        try {
                            unmapped = unmapMethod.invoke(mode, shifted);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        codePoints[count] = (Integer) unmapped;
                        count++;
                    }
                    String result = new String(codePoints, 0, count);
                    int base = predicateBase;
                    switch (base * (base + predicateIncrement) % predicateModulus)
                    {
                        case 0:
                            break;
                        default:
                        {
                            predicateBase = 22;
                            predicateIncrement = 54;
                            break;
                        }
                    }
                    while (true)
                    {
                        if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0)
                        {
                            int currentBase = predicateBase;
                            switch (currentBase * (currentBase + predicateIncrement) % predicateModulus)
                            {
                                case 0:
                                    break;
                                default:
                                {
                                    Method baseMethod = KeyedArrayDecoder.class
                                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'X', '\u0001'));
                                    Object baseResult;
                                    try {
                                        baseResult = baseMethod.invoke(null, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    predicateBase = (Integer) baseResult;
                                    predicateIncrement = 73;
                                    break;
                                }
                            }
                            return result;
                        }
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static int b042E042EЮ042E042EЮ()
        {
            return 76;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Decoder which only takes a key char
     */
    public abstract static class KeyedDecoder
    {
        public abstract String b042E042E042E042EЮЮ(String encoded, char key) throws IllegalAccessException,
                NoSuchMethodException;
    }
}
