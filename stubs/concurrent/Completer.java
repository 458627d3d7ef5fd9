package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the future adapter's completer: the write side of one {@link ResultFuture}. */
public final class Completer<V> {
    /**
     * Nothing fails the future if this completer is dropped unfinished, unlike androidx's
     * Completer, which then fails it with a garbage-collected error.
     */
    public final ResultFuture<V> future = new ResultFuture<>();
    public Object tag;
    private final List<Object[]> cancellationListeners = new ArrayList<>();

    public Completer() {
        future.completer = this;
    }

    public boolean set(V value) {
        return future.finish(value, null, false);
    }

    public boolean setException(Throwable error) {
        return future.finish(null, error, false);
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        synchronized (cancellationListeners) {
            if (!future.isCancelled()) {
                cancellationListeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    void onCancelled() {
        List<Object[]> toRun;
        synchronized (cancellationListeners) {
            toRun = new ArrayList<>(cancellationListeners);
            cancellationListeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}
