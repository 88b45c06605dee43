package com.dalsalio.TrustDefender.RL.codec;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one table conversion, usually on a worker thread. It stores the int result in slot 0 of a
 * caller-supplied array and then counts down a latch, so a thread blocked in await knows the value
 * is ready. The context field is stored but not read by run.
 */
public class ConversionTask implements Runnable {
    public final int[] result;
    public final int index;
    public final TableConverter converter;
    public final Map table;
    public final ConversionEngine.ConversionContext context;
    public final CountDownLatch latch;

    public ConversionTask(final ConversionEngine.ConversionContext context, final int[] result, final TableConverter converter,
            final Map table, final int index, final CountDownLatch latch) {
        this.context = context;
        this.result = result;
        this.converter = converter;
        this.table = table;
        this.index = index;

        this.latch = latch;
    }

    @Override
    public void run() {
        int i = this.converter.convert(this.table, this.index);
        // The result is written before countDown, and countDown happens-before the return of
        // await. A caller that reads result[0] after await therefore sees this value.
        this.result[0] = i;
        if ((ConversionTask.SEED + ConversionTask.STEP) * ConversionTask.SEED % ConversionTask.MODULUS != ConversionTask.TARGET) {
            ConversionTask.SEED = getSeedValue();
            ConversionTask.TARGET = 38;
        }
        // If convert throws, control never reaches this line and the latch is not decremented by
        // this task.
        this.latch.countDown();
    }

    public static int getSeedValue() {
        return 41;
    }

    public static int SEED = 79;

    public static int TARGET = 0;

    public static int MODULUS = 2;

    public static int STEP = 1;
}
