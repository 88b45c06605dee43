package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Writes one chunk on another thread and signals completion through the latch.
 */
public class ProbeRunner$2 implements Runnable {
    public ProbeRunner$2(ProbeRunner this$0, int[] localAllChunksWritten, ChunkBuffer chunkBuffer, Map chunks, int i, CountDownLatch testDownLatch) {
        this.probeRunner = this$0;
        this.results = localAllChunksWritten;
        this.chunkBuffer = chunkBuffer;
        this.chunks = chunks;
        this.chunkIndex = i;
        this.latch = testDownLatch;
    }

    public final int[] results;
    public final ChunkBuffer chunkBuffer;
    public final ProbeRunner probeRunner;
    public final Map chunks;
    public final int chunkIndex;
    public final CountDownLatch latch;
    public static int controlE = 60;
    public static int controlF = 1;
    public static int controlG = 2;

    @Override
    public void run() {
        switch (controlE*(controlE+controlF)% controlG)
           {
            case 0:
                break;
            default:
                int aa = (55+46)*(-17);
                controlE = ProbeRunner$2.getFour();
                controlF = ProbeRunner$2.getFour();
        }
        // Only index 0 of results is written, so instances sharing one array overwrite each other.
        results[0] = chunkBuffer.writeChunk(chunks, chunkIndex);
        // The count drops only after the result is stored, so a thread returning from await sees
        // it. An exception from writeChunk skips the count down.
        latch.countDown();

    }

    public static int getFour() {
        return 4;
    }
}
