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

    public SerialExecutor(Executor delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        RunnableWrapper wrapper;
        long queuedSequence;
        synchronized (this.taskQueue) {
            int currentState = this.state;
            // In states 3 and 4 the task is only queued and the delegate is not called. Otherwise
            // it is wrapped and the drain task is submitted after the lock is released.
            if (currentState != 4 && currentState != 3) {
                queuedSequence = this.sequence;
                wrapper = new RunnableWrapper(runnable, 1);
                this.taskQueue.add(wrapper);
                this.state = 2;
            } else {
                this.taskQueue.add(runnable);
                return;
            }
        }
        try {
            this.delegate.execute(this.drainTask);
        } catch (RuntimeException | Error e) {
            synchronized (this.taskQueue) {
                int currentState = this.state;
                boolean removed = true;
                // Outside states 1 and 2 the task stays queued for the running drain task.
                if (currentState != 1 && currentState != 2) {
                    removed = false;
                } else if (!this.taskQueue.removeLastOccurrence(wrapper)) {
                    removed = false;
                }
                // A rejection is the caller's to know only when the task was taken back out.
                if ((e instanceof RejectedExecutionException) && !removed) {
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
                if (this.sequence == queuedSequence && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
