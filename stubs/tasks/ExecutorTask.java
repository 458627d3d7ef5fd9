package tasks;

import app.util.SerialExecutor;

/**
 * Stand-in for the camera library's merged runnables: one class, an int kind, and a switch in which
 * each kind is its own small job. Kind 7 drains a SerialExecutor's queue, one task at a time.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ExecutorTask(int kind, Object first) {
        this(kind, first, null);
    }

    public ExecutorTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                SerialExecutor executor = (SerialExecutor) this.first;
                boolean started = false;
                while (true) {
                    Runnable task;
                    synchronized (executor.taskQueue) {
                        if (!started) {
                            if (executor.state == 4) {
                                return;
                            }
                            executor.sequence++;
                            executor.state = 4;
                            started = true;
                        }
                        task = (Runnable) executor.taskQueue.poll();
                        if (task == null) {
                            executor.state = 1;
                            return;
                        }
                    }
                    try {
                        task.run();
                    } catch (RuntimeException e) {
                        System.err.println("SerialExecutor task failed: " + e);
                    }
                }
        }
    }
}
