package futures;

import concurrent.Completer;
import futureapi.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Stand-in for the camera library's future helpers: immediate values, callbacks and non-cancelling views. */
public final class FutureUtil {
    private FutureUtil() {
    }

    /** Returns the future itself, seen as a plain listenable future. */
    public static ListenableFuture wrap(ListenableFuture future) {
        return future;
    }

    public static ListenableFuture immediate(Object value) {
        Completer completer = new Completer();
        completer.set(value);
        return completer.future;
    }

    /** Calls onSuccess or onError on the executor once the future is done. */
    public static void addCallback(final ListenableFuture future, final FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onError(e.getCause());
                return;
            } catch (RuntimeException | Error | InterruptedException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** Calls onSucceeded or onFailed on the executor once the future is done. */
    public static void addListener(final ListenableFuture future, final FutureListener listener, Executor executor) {
        addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                listener.onSucceeded(value);
            }

            @Override
            public void onError(Throwable error) {
                listener.onFailed(error);
            }
        }, executor);
    }

    /** A future with the same outcome whose cancellation does not reach the given one. */
    public static ListenableFuture nonCancellable(final ListenableFuture future) {
        if (future.isDone()) {
            return future;
        }
        final Completer completer = new Completer();
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (CancellationException e) {
                completer.future.cancel(false);
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, Runnable::run);
        return completer.future;
    }

    /** Maps the future's value, once it is done, through the mapper on the executor; a failure passes on unchanged. */
    public static ListenableFuture transformAsync(final ListenableFuture future, final ValueMapper mapper, Executor executor) {
        // Cancelling the returned future never reaches the input or the mapped future here,
        // whereas Guava's transformAsync cancels the input when its result is cancelled.
        final Completer completer = new Completer();
        future.addListener(() -> {
            try {
                ListenableFuture next = mapper.apply(future.get());
                next.addListener(() -> {
                    try {
                        completer.set(next.get());
                    } catch (ExecutionException e) {
                        completer.setException(e.getCause());
                    } catch (Exception e) {
                        completer.setException(e);
                    }
                }, Runnable::run);
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
        return completer.future;
    }
}
