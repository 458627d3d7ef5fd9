package app.util;

import tasks.ExecutorTask;

import runnables.RunnableWrapper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs submitted tasks one at a time through the delegate, in submission order, by handing it the
 * single drain task.
 */
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque taskQueue = new ArrayDeque();
    public final ExecutorTask drainTask = new ExecutorTask(7, this);

    // 2 while the drain task is being handed to the delegate, 3 once it has been accepted
    public int state = 1;
    public long sequence = 0;

    public SerialExecutor(Executor executor) {
        executor.getClass();
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        RunnableWrapper runnableWrapper;
        long j;
        synchronized (this.taskQueue) {
            int i = this.state;
            // In states 3 and 4 the task is only queued and the delegate is not called. Otherwise
            // it is wrapped and the drain task is submitted after the lock is released.
            if (i != 4 && i != 3) {
                long j2 = this.sequence;
                RunnableWrapper runnableWrapper2 = new RunnableWrapper(runnable, 1);
                this.taskQueue.add(runnableWrapper2);
                this.state = 2;
                runnableWrapper = runnableWrapper2;
                j = j2;
            } else {
                this.taskQueue.add(runnable);
                return;
            }
        }
        try {
            this.delegate.execute(this.drainTask);
        } catch (RuntimeException | Error e) {
            synchronized (this.taskQueue) {
                int i2 = this.state;
                boolean z = true;
                // Outside states 1 and 2 the task stays queued for the running drain task.
                if (i2 != 1 && i2 != 2) {
                    z = false;
                } else if (!this.taskQueue.removeLastOccurrence(runnableWrapper)) {
                    z = false;
                }
                // A rejection is the caller's to know only when the task was taken back out.
                if ((e instanceof RejectedExecutionException) && !z) {
                    return;
                }
                throw e;
            }
        }
        // Mark the drain task as queued unless another run started meanwhile
        if (this.state == 2) {
            synchronized (this.taskQueue) {
                // State becomes 3 only if sequence still equals the value read when this task was
                // queued.
                if (this.sequence == j && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
