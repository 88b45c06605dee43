package com.dalsalio.TrustDefender.location;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * This class scans the proc map file looking for the specific details that we need.
 */
public class MapsScanner {
    private static final String TAG = DebugLog.getTag(MapsScanner.class);

    private static final int SPACE = ' ';
    private static final int ZERO_CHAR = '0';
    private static final int X_CHAR = 'x';
    private static final int NEWLINE = '\n';
    private static final int BUFFER_SIZE = 8 * 1024;
    /**
     * A refill happens once fewer than 1024 unread chars remain, so a whole maps line is normally
     * buffered before parsing. The field scans below do no bounds checks.
     */
    private static final int REFILL_THRESHOLD = BUFFER_SIZE / 8;

    /**
     * Returns the index just past the next space. With no space ahead it runs off the array and
     * throws ArrayIndexOutOfBoundsException, which readStats catches to end the scan.
     */
    private static int skipToken(@Nonnull char[] buffer, int index) {
        int pos = index;

        while (buffer[pos] != SPACE) {
            pos++;
        }
        return pos + 1;
    }

    // moves the unread chars to the start of buffer and reads more after them;
    // returns the number of chars read, or -1 if the end of stream was reached or reading failed.
    private static int readChunk(@Nonnull char[] buffer, int offset, int keep, @Nonnull FileReader in) {
        if (offset > 0) {
            System.arraycopy(buffer, offset, buffer, 0, keep);
        }

        try {
            int count = in.read(buffer, keep, BUFFER_SIZE - keep);
            if (count > 0) {
                return count;
            } else {
                // End of stream closes the reader here; the caller then drops its reference so no
                // further reads happen.
                in.close();
                return -1;
            }
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * Counts the executable file mappings of this process, split into /system files and others,
     * and reports whether the profiling library is mapped.
     */
    public static MapStats readStats() {
        String dllName = "lib" + "TMXProfiling-6.1-67-jni" + ".so";
        char[] buffer = new char[BUFFER_SIZE];
        int bufferLength = 0;
        int index = 0;

        int systemCount = 0;
        int otherCount = 0;
        int systemSize = 0;
        int otherSize = 0;
        int dllCount = 0;

        String filename = "/proc/" + android.os.Process.myPid() + "/maps";
        FileReader in;

        try {
            in = new FileReader(filename);
        } catch (FileNotFoundException e) {
            // Every figure is -1 and the library flag false when the maps file cannot be opened.
            return new MapStats(-1, -1, -1, -1, false);
        }

        // True means the rest of the previous line was not consumed, so it is skipped up to the
        // newline before the next entry is parsed.
        boolean skippedLastLine = false;
        int previousIndex = 0;
        try {
            while ((in != null) || (bufferLength >= 0)) {

                if (skippedLastLine) {
                    while (buffer[index] != NEWLINE) {
                        index++;
                    }
                    index++;
                }
                skippedLastLine = true;

                // bufferLength counts unread chars. Example: 2000 unread, previousIndex 0, index
                // 73 after the line leaves 1927.
                bufferLength -= index - previousIndex;

                while ((in != null) && (bufferLength < REFILL_THRESHOLD)) {
                    int read = readChunk(buffer, index, bufferLength, in);

                    if (read < 0) {
                        in = null;
                    } else {
                        bufferLength += read;
                    }
                    // After a refill the unread chars start at 0, so parsing resumes there.
                    index = 0;
                }
                // Every valid char is parsed; what lies beyond them is left from earlier reads.
                if (bufferLength <= 0) {
                    break;
                }
                previousIndex = index;

                // This is a state machine
                // It reads all entries on a single maps line
                // each skipToken() call moves beyond the next field while scanning
                // line format check  : 00400000-0040c000 r-xp 00000000 ca:00 7363
                index = skipToken(buffer, index);
                boolean execute = false;
                // Permissions field, e.g. "r-xp"; any 'x' marks the mapping executable. Other
                // lines are skipped at the top of the next pass.
                while (buffer[index] != SPACE) {
                    if (buffer[index] == X_CHAR) {
                        execute = true;
                    }
                    index++;
                }
                index++;

                if (execute) {
                    // skip mappings whose inode is 0
                    index = skipToken(buffer, index);
                    index = skipToken(buffer, index);
                    // An inode field of "0 " means no backing file. continue leaves
                    // skippedLastLine true, so the rest of the line is skipped.
                    if ((buffer[index] == ZERO_CHAR) && (buffer[index + 1] == SPACE)) {
                        continue;
                    }

                    index = skipToken(buffer, index);

                    // The pathname is padded to a column with spaces.
                    while (buffer[index] == SPACE) {
                        index++;
                    }

                    int startIndex = index;
                    while (buffer[index] != NEWLINE) {
                        index++;
                    }
                    int endIndex = index;
                    index++;
                    skippedLastLine = false;

                    // filename processing
                    String name = new String(buffer, startIndex, endIndex - startIndex);
                    // Only names outside /system and /dev are tested for the library name. /dev
                    // mappings are counted without adding a size.
                    if (name.startsWith("/system")) {
                        systemCount++;
                        systemSize += new File(name).length();
                    } else if (name.startsWith("/dev")) {
                        otherCount++;
                    } else if (name.endsWith(dllName)) {
                        dllCount++;
                    } else {
                        otherCount++;
                        otherSize += new File(name).length();
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // scanning ends when the buffer runs out or the data is malformed
        }

        return new MapStats(systemCount, systemSize, otherCount, otherSize, dllCount > 0);
    }
}
