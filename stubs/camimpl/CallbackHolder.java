package camimpl;

import java.util.List;

/** Stand-in for a pending request's callback holder: the callback gets either the results or the error. */
public final class CallbackHolder {
    /** Receives a request's results or its failure. */
    public interface ResultsCallback {
        void onResult(List results);

        void onError(Throwable error);
    }

    public final ResultsCallback callback;

    public CallbackHolder(ResultsCallback callback) {
        this.callback = callback;
    }
}
