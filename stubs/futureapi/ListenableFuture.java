package futureapi;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for the listenable future: a Future that runs listeners on an executor once it is done. */
public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
