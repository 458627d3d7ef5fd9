package futureutil;

import futures.FutureUtil;

import futureapi.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Stand-in for the futures library's immediate future that has already failed with a given error. */
public final class FailedFuture implements ListenableFuture {
    /** A future that is already done with the value null. */
    public static final ListenableFuture NULL_VALUE = FutureUtil.immediate(null);

    public final int kind;
    public final Throwable cause;

    public FailedFuture(int kind, Throwable cause) {
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener runs at once through the executor. If the executor throws, the exception
        // reaches the caller in this stub; the library's immediate future catches that runtime
        // exception and logs it, and it also rejects a null listener or executor.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException(cause);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // The timeout is ignored, as the future is already failed, but unlike the library this
        // stub does not reject a null unit.
        throw new ExecutionException(cause);
    }

    @Override
    public String toString() {
        return super.toString() + "[status=FAILURE, cause=[" + cause + "]]";
    }
}
