/*
 * Decodes a string code point by code point: CodePointPlane.planeFor picks each code point's
 * plane, its offset in that plane is moved by a key plus its position, and fromLocal wraps the
 * result back into the same plane. Six single-key and four two-key decoders sit in two static
 * lists that initDecoders builds once and shuffles with a Random seeded from seed. The last char
 * argument of decodeSingle or decodePair is an index into that shuffled list. Any exception while
 * decoding yields an empty string, and every result is interned.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Decodes strings by shifting each code point within its plane.
 */
public class CodePointCipher
{
    /**
     * Set the seed used to shuffle the decoders; values outside 0..128
     * become 0.
     */
    public static void setSeed(int value)
    {
        // Accepts 0 through 128 inclusive, so 200 and -1 both become 0. A new seed only counts if
        // it is set before the first decode, since initDecoders shuffles once and then skips while
        // needsInit stays false.
        if ((value > 128) || (value < 0))
        {
            value = 0;
        }
        
        seed = value;
    }
    
    /**
     * Contract for decoders that shift each code point by one key plus its position.
     */
    public abstract static class SingleDecoder
    {
        public abstract String transformSingle(String source, char adjust);
    }
    
    /**
     * Contract for decoders that combine two keys with the position.
     */
    public abstract static class PairDecoder
    {
        public abstract String transformPair(String source, char adjust1, char adjust2);
    }
    
    /**
     * Decode with the single decoder picked by adjust2; empty on failure.
     */
    private static String selectSingle(String source, char adjust1, char adjust2)
    {
        // Builds and shuffles the lists on the first call only; later calls just check needsInit
        // under the class lock.
        initDecoders();
        
        try
        {
            // adjust2 is used as a list index, so only 0 through 5 select a decoder. Larger values
            // throw IndexOutOfBoundsException, which the catch turns into an empty string, and a
            // null source ends the same way.
            return singleDecoders.get(adjust2).transformSingle(source, adjust1);
        }
        catch (Exception e)
        {
            return "";
        }
        
    }
    
    private static String selectPair(String source, char adjust1, char adjust2, char adjust3)
    {
        initDecoders();
        
        try
        {
            // Only indices 0 through 3 are valid here; any other index, or an error while
            // decoding, returns the empty string.
            return pairDecoders.get(adjust3).transformPair(source, adjust1, adjust2);
        }
        catch (Exception e)
        {
            return "";
        }
    }
    
    public static class SingleSubDecoder
        extends SingleDecoder
    {
        @Override
        public String transformSingle(String source, char adjust1)
        {
            // A string never holds more code points than chars, so length() entries always
            // suffice; only the first i are used at the end.
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
            
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                
                // The shift grows with position: with adjust1 = 5 the code point at i = 2 moves
                // back 7. In the 0x0800..0xFFFF plane, 0x0800 has offset 0, so -7 wraps to 0x0800
                // + 63481 = 0xFFF9.
                result[i] = p.fromLocal(p.toLocal(cp) - (adjust1+i));
            }
            
            // new String(int[], offset, count) throws IllegalArgumentException for an invalid code
            // point, and selectSingle catches it. An empty source leaves i at 0 and gives the
            // empty string.
            return new String(result, 0, i);
        }
    }
    
    public static class DoubleSubDecoder
        extends SingleDecoder
    {
        @Override
        public String transformSingle(String source, char adjust1)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            // The key counts twice, so adjust1 = 5 moves the first code point back 10 and each
            // later one by one more.
            int limit = adjust1+adjust1;
            
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                result[i] = p.fromLocal(p.toLocal(cp) - (limit + i));
            }
            
            return new String(result, 0, i);
        }
    }
    
    public static class TripleSubDecoder
        extends SingleDecoder
    {
        @Override
        public String transformSingle(String source, char adjust1)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            // Three times the key, so adjust1 = 4 gives 12 plus the position.
            int limit = adjust1+adjust1+adjust1;
            
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                result[i] = p.fromLocal(p.toLocal(cp) - (limit + i));
            }
            
            return new String(result, 0, i);
        }
    }
    
    public static class SingleAddDecoder
        extends SingleDecoder
    {
        @Override
        public String transformSingle(String source, char adjust1)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                // Moves forward instead: adjust1 = 5 moves the code point at i = 2 ahead 7,
                // wrapping past the plane's end to its start.
                result[i] = p.fromLocal(p.toLocal(cp) + adjust1+i);
            }
            
            return new String(result, 0, i);
        }
    }
    
    public static class DoubleAddDecoder
        extends SingleDecoder
    {
        @Override
        public String transformSingle(String source, char adjust1)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            int limit = adjust1+adjust1;
            
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                result[i] = p.fromLocal(p.toLocal(cp) + limit + i);
            }
            
            return new String(result, 0, i);
        }
    }
    
    public static class TripleAddDecoder
        extends SingleDecoder
    {
        @Override
        public String transformSingle(String source, char adjust1)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            int limit = adjust1+adjust1+adjust1;
            
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                result[i] = p.fromLocal(p.toLocal(cp) + limit + i);
            }
            
            return new String(result, 0, i);
        }
    }
    
    
    
    public static class PairSubAddDecoder
        extends PairDecoder
    {
        @Override
        public String transformPair(String source, char adjust1, char adjust2)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                // The net shift is adjust2 - adjust1 - i, so with adjust1 = 3 and adjust2 = 10 the
                // first code point moves forward 7 and the second 6.
                result[i] = p.fromLocal(p.toLocal(cp) - (adjust1+i) + adjust2);
            }
            
            return new String(result, 0, i);
        }
    }
    
    public static class PairAddSubDecoder
        extends PairDecoder
    {
        @Override
        public String transformPair(String source, char adjust1, char adjust2)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                // The net shift is adjust1 + i - adjust2, the opposite sign to PairSubAddDecoder
                // for the same keys.
                result[i] = p.fromLocal(p.toLocal(cp) + (adjust1+i) - adjust2);
            }
            
            return new String(result, 0, i);
        }
    }
    
    public static class PairSubSubDecoder
        extends PairDecoder
    {
        @Override
        public String transformPair(String source, char adjust1, char adjust2)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                // Both keys subtract, so adjust1 = 3 and adjust2 = 10 move the first code point
                // back 13.
                result[i] = p.fromLocal(p.toLocal(cp) - (adjust1+i) - adjust2);
            }
            
            return new String(result, 0, i);
        }
    }
    
    public static class PairAddAddDecoder
        extends PairDecoder
    {
        @Override
        public String transformPair(String source, char adjust1, char adjust2)
        {
            int[] result = new int[source.length()];
            CodePointReader r = new CodePointReader(source);
        
            int i = 0;
            
            for (; r.hasNext(); ++i)
            {
                int cp = r.nextChar();
                
                CodePointPlane p  = CodePointPlane.planeFor(cp); 
                // Both keys add, so the first code point moves forward adjust1 + adjust2.
                result[i] = p.fromLocal(p.toLocal(cp) + (adjust1+i) + adjust2);
            }
            
            return new String(result, 0, i);
        }
    }
    
    /**
     * We've got a bunch of decoders that do the same thing with different
     * primitive operators.  Each implementation is registered in
     * initDecoders and the lists are shuffled with the seed.
     */
    private static ArrayList<SingleDecoder> singleDecoders = null;
    
    /**
     * Built and shuffled with singleDecoders, and null until the first decode.
     */
    private static ArrayList<PairDecoder> pairDecoders = null;
    
    private static synchronized void initDecoders()
    {
        if (needsInit)
        {
            // Cleared before the lists are filled, all under the class lock, so concurrent first
            // calls build the lists only once.
            needsInit = false;
            
            singleDecoders = new ArrayList<SingleDecoder>(7);
            pairDecoders = new ArrayList<PairDecoder>(4);
            
            // The shuffle permutes this insertion order, so adding, removing or reordering
            // decoders changes which decoder each index selects.
            singleDecoders.add(new SingleSubDecoder());
            
            singleDecoders.add(new DoubleSubDecoder());
            
            singleDecoders.add(new TripleSubDecoder());
            
            singleDecoders.add(new SingleAddDecoder());
            
            singleDecoders.add(new DoubleAddDecoder());
            
            singleDecoders.add(new TripleAddDecoder());
            
            
            pairDecoders.add(new PairSubAddDecoder());
            
            pairDecoders.add(new PairAddSubDecoder());
            
            pairDecoders.add(new PairSubSubDecoder());
            
            pairDecoders.add(new PairAddAddDecoder());
            
            // A fresh Random with the same seed gives the same permutation for a list of the same
            // size, so seed fixes the index-to-decoder mapping. Changing seed (default 47) makes
            // existing inputs decode differently.
            Collections.shuffle(singleDecoders, new Random(seed));
            
            Collections.shuffle(pairDecoders, new Random(seed));
        }
    }
    
    /**
     * Read only by initDecoders; setSeed keeps it within 0..128.
     */
    private static int seed = 47;
    
    // true until the decoder lists have been built
    public static boolean needsInit = true;
    
    /**
     * decode with one adjustment; adjust2 picks the decoder
     */
    public static String decodeSingle(String source, char adjust1, char adjust2)
    {        
        // intern returns the pooled instance, so equal results share one object, including the
        // empty string returned on failure.
        return selectSingle(source, adjust1, adjust2).intern();
    }
    
    /**
     * decode with two adjustments; adjust3 picks the decoder
     */
    public static String decodePair(String source, char adjust1, char adjust2, char adjust3)
    {
        // adjust3 indexes the shuffled pair list.
        return selectPair(source, adjust1, adjust2, adjust3).intern();
    }
}
