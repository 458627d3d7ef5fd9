/*
 * Checks SerialExecutor against a real four-thread pool and against a delegate that rejects
 * everything. Tasks must run one at a time and in submission order, and a rejected task must leave
 * nothing queued and throw back to the caller.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class SerialExecutorTest {
    @Test
    public void runsTasksOneAtATimeInOrder() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        List<Integer> seen = new ArrayList<>();
        int[] running = {0};
        int[] most = {0};
        for (int i = 0; i < 200; i++) {
            int n = i;
            serial.execute(() -> {
                // running counts the tasks inside this body and most keeps its peak, so any
                // overlap of two tasks would push most above 1.
                synchronized (running) { most[0] = Math.max(most[0], ++running[0]); }
                seen.add(n);
                synchronized (running) { running[0]--; }
            });
        }
        pool.shutdown();
        pool.awaitTermination(10, TimeUnit.SECONDS);
        assertEquals(1, most[0]);
        assertEquals(200, seen.size());
        // Every position is checked, so any reordering fails at its first wrong index.
        for (int i = 0; i < 200; i++) assertEquals(i, (int) seen.get(i));
    }

    @Test
    public void aTaskTheDelegateRejectsIsNotKeptAndTheCallerIsTold() {
        List<String> seen = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(r -> { throw new RejectedExecutionException(); });
        assertThrows(RejectedExecutionException.class, () -> serial.execute(() -> seen.add("x")));
        // taskQueue is read directly, to prove that the rejected task was not kept.
        assertEquals(0, serial.taskQueue.size());
        assertEquals(0, seen.size());
    }
}
