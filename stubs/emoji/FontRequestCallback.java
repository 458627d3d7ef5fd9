package emoji;

import emojiload.CompletionCallback;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for the emoji initializer's loader callback: passes the outcome on and then shuts the loading executor down. */
public final class FontRequestCallback implements CompletionCallback {
    public final CompletionCallback callback;
    public final ThreadPoolExecutor executor;

    public FontRequestCallback(CompletionCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object font) {
        try {
            callback.onLoaded(font);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
