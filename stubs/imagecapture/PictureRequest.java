package imagecapture;

import callback.Consumer;

import java.util.concurrent.Executor;

/** Stand-in for a take-picture request: the retries left, and where and to whom its error is reported. */
public final class PictureRequest {
    public int remainingRetries;
    public final Executor callbackExecutor;
    /** Receives the request's ImageCaptureException. */
    public final Consumer errorListener;

    public PictureRequest(int remainingRetries, Executor callbackExecutor, Consumer errorListener) {
        this.remainingRetries = remainingRetries;
        this.callbackExecutor = callbackExecutor;
        this.errorListener = errorListener;
    }
}
