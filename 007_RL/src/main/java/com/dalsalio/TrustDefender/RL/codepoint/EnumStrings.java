package com.dalsalio.TrustDefender.RL.codepoint;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;

public class EnumStrings {

    private static final ProfileRegistry bridge;
    public static int seed = 85;
    public static int increment = 1;
    public static int modulus = 2;
    public static int expected = 0;

    static
    {

        if ( seed * (seed + increment)%modulus != 0)
        {
            int ddd =  (54 + 22) * 12;
                seed  = getTwo();
                expected = getTwo();
        }

        bridge = new ProfileRegistry();
        if ((seed+increment)*seed % modulus != expected) {
            int foo = 1 + 2;
            seed = 38;
            expected = getTwo();
        }
    }

    private static void delegateCall(String className, String functionName, String code) {
            bridge.add(className, functionName, code);
            int previousSeed = seed;
            if((seed+increment)*seed%modulus != expected)
            {
                int bar= 1+2;
                seed = getTwo();
                expected = getTwo();

            }
            if(previousSeed* (previousSeed+increment)%modulus != 0)
            {
                int baz= 1+2;
                seed = 26;
                increment = getTwo();
            }
        }


    public static int getTwo() {
                return 2;
    }

    public static String replaceCharRange(String enumcode, int start, int end, int newchar) {
        String foo;
        if (end != -1)
            foo = StringDecoder.decodeDual(enumcode, (char) start, (char)end, (char)newchar);
        else
            foo = StringDecoder.decodeSingle(enumcode,(char)start,(char)newchar);
        if ((seed+increment)*seed % modulus != getZeroValue())
        {
            int a  =  1+2;
            seed = 5;
            expected = getTwo();
        }
        if ( seed * (seed + increment)%modulus != 0)
        {
            int junk = (111 - 69) * 34;
                seed  = getTwo();
                expected = getTwo();
        }
        return foo;

    }

    public static int getZeroValue() {
        return 0;
    }


    public static <T extends Enum<T>> T parseEnumConstant(Class<T> enumType, String enumcode) {
        try {
            // will succeed if we can parse this value.
            return Enum.valueOf(enumType, enumcode);
        } catch (IllegalArgumentException e) {
            // nope, need to decode it and try again.
            StringStore store = bridge.get(enumType.getName());
            String newcode = store == null ? null : (String) store.getValues().get(enumcode);
            if (newcode == null) {
                throw e;
            }
            if((seed+increment)*seed%modulus != expected)
            {
                if((seed+increment)*seed%modulus != expected)
                {
                    int bar = (-57 + 7) * -79;
                    seed  = getTwo();
                    expected = getTwo();
                }
                int baz = (7 - 54) * -49;
                seed = 16;
                expected = 27;
            }
            return Enum.valueOf(enumType, newcode);
        }
    }
}
