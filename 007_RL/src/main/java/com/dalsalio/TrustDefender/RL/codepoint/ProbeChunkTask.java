/*
 * Writes one chunk on a worker thread and reports back: run asks the shared ChunkBuffer to write
 * the entry at chunkIndex of the chunks map, stores the returned int in results[0] and then counts
 * down the latch that the caller hands in.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class ProbeChunkTask implements Runnable {
    public ProbeChunkTask(ProbeRunner probeRunner, int[] results, ChunkBuffer chunkBuffer, Map chunks, int chunkIndex, CountDownLatch latch) {
        this.probeRunner = probeRunner;
        this.results = results;
        this.chunkBuffer = chunkBuffer;
        this.chunks = chunks;
        this.chunkIndex = chunkIndex;
        this.latch = latch;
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
                controlE = ProbeChunkTask.getFour();
                controlF = ProbeChunkTask.getFour();
        }
        // Only slot 0 is written, so the caller must size results to at least one element.
        results[0] = chunkBuffer.writeChunk(chunks, chunkIndex);
        // Counted down after the store, so a thread released from await reads the finished result;
        // if writeChunk throws, this line is not reached.
        latch.countDown();

    }

    public static int getFour() {
        return 4;
    }
}
