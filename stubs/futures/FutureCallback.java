package futures;

/** Stand-in for the future callback: told of a future's value or of its failure. */
public interface FutureCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}
