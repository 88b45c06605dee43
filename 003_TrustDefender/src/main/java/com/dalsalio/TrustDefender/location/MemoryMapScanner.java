package com.dalsalio.TrustDefender.location;

import android.os.Process;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Parses /proc/<pid>/maps lines of the form "address perms offset dev inode pathname".
 */
public class MemoryMapScanner {
   private static final String TAG = DebugLog.getTag(MemoryMapScanner.class);
   private static final int CHAR_SPACE = ' ';
   private static final int CHAR_ZERO = '0';
   private static final int CHAR_X = 'x';
   private static final int CHAR_NEWLINE = '\n';
   private static final int BUFFER_SIZE = 8192;
   /**
    * 8192 / 8 = 1024. The buffer is refilled whenever fewer than 1024 unparsed chars remain. Each
    * line is expected to fit in what is left after a refill.
    */
   private static final int MIN_FILL = BUFFER_SIZE / 8;

   /**
    * Helper method for advancing to the next field with a space as deliminator. Presumes there is no space at the start
    * of the field.
    *
    * @param buffer Buffer containing line data.
    * @param start  Start offset of the field.
    * @return Index in buffer of first byte following next field.
    */
   private static int skipToken(char[] buffer, int start) {
      int i = start;
      // There is no bounds check. A field without a following space runs off the buffer and throws
      // ArrayIndexOutOfBoundsException, which ends parsing in collectMapStats.
      while (buffer[i] != CHAR_SPACE) {
         ++i;
      }
      return i + 1;
   }

   /**
    * Read more data from a file.
    *
    * @param buffer Buffer to place data.
    * @param offset Offset in the buffer to place the data.
    * @param avail  Number of bytes already available in the buffer.
    * @param rdr    Reader with the data will come from.
    * @return The number of bytes read or -1 for error or end of file.
    */
   private static int readChunk(@Nonnull char[] buffer, int offset, int avail, @Nonnull FileReader rdr) {
      int result = -1;

      if (offset > 0) {
         // Moves the unparsed tail to the front. With offset 7000 and avail 1000, chars 7000-7999
         // move to 0-999, and up to 7192 new chars are read starting at 1000.
         System.arraycopy(buffer, offset, buffer, 0, avail);
      }

      try {
         int charsRead = rdr.read(buffer, avail, BUFFER_SIZE - avail);
         if (charsRead > 0) {
            result = charsRead;
         } else {
            // End of stream closes the reader, and the result stays -1.
            rdr.close();
         }
      } catch (IOException ignored) {

      }

      return result;
   }

   /**
    * Reads memory maps of the current process and returns the number of system libraries loaded, their storage size on
    * disk, the number of non-system libraries loaded (other than the one present as part of the SDK), their storage size
    * on disk and whether our native library is loaded. This function blocks on IO for a number of operating system
    * objects. Keep this in mind if calling from the UI thread.
    */
   public static MapStats collectMapStats() {
      final String nativeLibrary = "lib" + "TMXProfiling-RL-6.1-67-jni" + ".so";
      // buffer holding the file data being parsed
      char[] buffer = new char[BUFFER_SIZE];
      // Each process reads its own map file.
      final String filename = "/proc/" + Process.myPid() + "/maps";

      int systemLibraryFileCount = 0, systemLibraryByteCount = 0;
      int userLibraryFileCount = 0, userLibraryByteCount = 0;
      boolean nativeLibraryEncountered = false;

      FileReader rdr;
      try {
         rdr = new FileReader(filename);
      } catch (FileNotFoundException e) {
         // All -1 and false when the map file cannot be opened.
         return new MapStats(-1, -1, -1, -1, false);
      }
      // how many non newlines bytes do we have to process
      int availableChars = 0;
      // current parse position in the buffer
      int currentChar = 0;
      // start of the current line in the buffer
      int lineStart = 0;
      // skip the newline that exists between each name
      boolean skipNewline = false;
      // Flag if the final file data has been read from the file
      boolean eof = false;

      try {
         do {
            // read address info
            if (skipNewline) {
               while (buffer[currentChar] != CHAR_NEWLINE) {
                  ++currentChar;
               }

               // skip CHAR_NEWLINE
               ++currentChar;
            }

            skipNewline = true;
            // Removes the chars consumed since lineStart, so availableChars counts the unparsed
            // data from currentChar on.
            availableChars -= currentChar - lineStart;

            // read more data if need, always start at the current character
            while (!eof && availableChars < MIN_FILL) {
               int charsRead = readChunk(buffer, currentChar, availableChars, rdr);

               if (charsRead < 0) {
                  eof = true;
               } else {
                  availableChars += charsRead;
               }
               // readChunk moved the unparsed data to index 0.
               currentChar = 0;
            }
            // Every valid char is parsed; what lies beyond them is left from earlier reads.
            if (availableChars <= 0) {
               break;
            }
            lineStart = currentChar;

            // skip address space
            currentChar = skipToken(buffer, currentChar);

            // skip permissions
            boolean executable = false;
            while (buffer[currentChar] != CHAR_SPACE) {
               if (buffer[currentChar] == CHAR_X) {
                  executable = true;
               }
               ++currentChar;
            }
            // skip CHAR_SPACE after permissions
            ++currentChar;

            // The continue goes through the loop condition, and skipNewline then drops the rest of
            // this line.
            if (!executable) {
               // only executable mappings are counted
               continue;
            }

            // skip offset and dev numbers
            currentChar = skipToken(buffer, currentChar);
            currentChar = skipToken(buffer, currentChar);

            // an inode of 0 means the mapping has no backing file
            if (buffer[currentChar] == CHAR_ZERO && buffer[currentChar + 1] == CHAR_SPACE) {
               continue;
            }

            // skip inode
            currentChar = skipToken(buffer, currentChar);

            // guaranteed to be at least one space
            while (buffer[currentChar] == CHAR_SPACE) {
               ++currentChar;
            }

            int filenameStart = currentChar;
            // Will appear as multiple entries with the same filename
            while (buffer[currentChar] != CHAR_NEWLINE) {
               ++currentChar;
            }
            int filenameEnd = currentChar;
            // newline already consumed, so the next line needs no skipping
            skipNewline = false;
            ++currentChar;

            String filenameString = new String(buffer, filenameStart, filenameEnd - filenameStart);
            // File.length() is 0 for a missing file. Each mapping is counted separately, so a
            // library mapped in several segments adds its size several times.
            if (filenameString.startsWith("/system")) {
               ++systemLibraryFileCount;
               systemLibraryByteCount += new File(filenameString).length();

            } else if (filenameString.startsWith("/dev")) {
               // counted without adding a size
               userLibraryFileCount++;
            } else if (filenameString.endsWith(nativeLibrary)) {
               // The native library only sets the flag and is left out of the user counts.
               nativeLibraryEncountered = true;

            } else {
               userLibraryFileCount++;
               userLibraryByteCount += new File(filenameString).length();
            }
         } while (!eof || availableChars >= 0);

      } catch (ArrayIndexOutOfBoundsException e) {
         // If an unexpected character is encountered that will cause this exception, we should bail out
      }

      return new MapStats(systemLibraryFileCount, systemLibraryByteCount,
         userLibraryFileCount, userLibraryByteCount, nativeLibraryEncountered);
   }
}
