package camera2;

import concurrent.Completer;
import futureapi.ListenableFuture;

/** Stand-in for the camera2 session opener: prepared, then done once the session is open. */
public final class SessionOpener {
    private final Completer opened = new Completer();
    private boolean prepared;

    public synchronized void prepare() {
        prepared = true;
    }

    /** Called by the camera once the capture session is configured. */
    public void onOpened(Object session) {
        opened.set(session);
    }

    public ListenableFuture getFuture() {
        return opened.future;
    }
}
