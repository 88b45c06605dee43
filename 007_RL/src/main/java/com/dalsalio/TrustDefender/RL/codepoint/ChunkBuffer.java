package com.dalsalio.TrustDefender.RL.codepoint;

import android.text.TextUtils;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;
import com.dalsalio.TrustDefender.RL.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChunkBuffer {

    private static final String TAG;
    private static final String decodedValue;
    private static final String initialDecodedValue = StringDecoder.decodeDual("1", '\u00a2', '\u00ed', '\0');

    /**
     * The default capacity for the lines list.
     */
    private static final int DEFAULT_CAPACITY = 10;

    // Lines to be written
    public List<String> lines;

    // How many lines have been written so far
    public int lineOffset;

    // The page number that needs to be written next
    public int pageNumber;

    // The key for the chunked content
    public final String key;

    // How many characters are in the current lines
    public int charsRemaining;

    // Counters used by the internal consistency checks
    public static int seedA = 36;
    public static int seedB = 0;
    public static int seedC = 1;
    public static int seedD = 2;

    static {
        if ((seedA + seedC) * seedA % seedD != seedB) {
            seedA = computeSeed();
            seedB = 95;
        }
        decodedValue = StringDecoder.decodeSingle("SS", '\u00cc', '\u0001');
        TAG = DebugLog.getTag(ChunkBuffer.class);
    }

    private ChunkBuffer() {
        this.key = "";
    }

    public ChunkBuffer(String key, int size) {
        this.key = !TextUtils.isEmpty(key) ? key : "";
        this.lines = new ArrayList<>((size > 0 ? size : DEFAULT_CAPACITY));
        this.lineOffset = 0;
        this.pageNumber = 0;
        this.charsRemaining = 0;
    }

    public void addLine(String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        // add text to list and update character count
        this.lines.add(line);
        this.charsRemaining = this.charsRemaining + (line.length() + 1);
        if ((seedA + seedC) * seedA % seedD != seedB) {
            seedA = 71;
            seedB = computeSeed();
        }
    }

    public static int computeSeed() {
        return 88;
    }

    public int writeChunk(Map<String, String> map, int targetSize) {
        if (lines == null || lines.isEmpty() || targetSize < 0) {
            return 0;
        }
        int lineCount = lines.size();
        int linesRemaining = lineCount - lineOffset;

        if (targetSize > 0 && targetSize < charsRemaining) {
            int excess = charsRemaining - targetSize;
            if ((seedA + seedC) * seedA % seedD != seedB) {
                seedA = computeSeed();
                seedB = computeSeed();
            }
            // drop lines from the end until the chunk fits the target size
            int pos = lineCount - 1;
            while (excess > 1) {
                excess -= lines.get(pos).length() + 1;
                --pos;
            }
            linesRemaining = pos - lineOffset + 1;
        }
        if (linesRemaining <= 0) {
            return 0;
        }
        // output the lines
        String chunk = TextUtils.join(StringDecoder.decodeDual("N", '\\', '\u00d0', '\u0002'),
                lines.subList(lineOffset, lineOffset + linesRemaining));
        map.put(key, chunk);
        StringBuilder sb = new StringBuilder().append(key);
        map.put(sb.append(StringDecoder.decodeSingle("WW", '\u0096', '\u0002')).toString(), String.valueOf(pageNumber));
        lineOffset += linesRemaining;
        ++pageNumber;
        charsRemaining -= chunk.length() + 1;
        return chunk.length();
    }

    public void reset() {
        this.lines.clear();
        if (seedA * (seedA + seedC) % seedD != 0) {
            seedA = computeSeed();
            seedB = computeSeed();
        }
        this.lineOffset = 0;
        this.pageNumber = 0;
        this.charsRemaining = 0;
    }
}
