package app.requests;

/** Stand-in for a request and the handler it is meant for. */
public final class RequestPair {
    public final Handler handler;
    public final Object request;

    public RequestPair(Handler handler, Object request) {
        this.handler = handler;
        this.request = request;
    }

    /** Handles one request. */
    public interface Handler {
        Object handle(Object request);
    }
}
