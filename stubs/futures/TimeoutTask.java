package futures;

import concurrent.Completer;
import concurrent.AsyncResolver;
import futureapi.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the futures helper that waits for a future with a timeout: completes when the future
 * does, or with null (kind 1) once the timeout passes first.
 */
public final class TimeoutTask implements AsyncResolver {
    private final ListenableFuture future;
    private final ScheduledExecutorService scheduler;
    private final long timeoutMillis;
    public final int kind;

    public TimeoutTask(ListenableFuture future, ScheduledExecutorService scheduler, long timeoutMillis, int kind) {
        this.future = future;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }

    @Override
    public Object resolve(Completer completer) {
        ScheduledFuture timeout = scheduler.schedule(() -> completer.set(null), timeoutMillis, TimeUnit.MILLISECONDS);
        future.addListener(() -> {
            timeout.cancel(false);
            try {
                completer.set(future.get());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, Runnable::run);
        return "TimeoutFuture[" + future + "]";
    }
}
