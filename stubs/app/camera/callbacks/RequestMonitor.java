package app.camera.callbacks;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the camera2 request monitor: the futures of requests that are still in flight. */
public final class RequestMonitor {
    public final CopyOnWriteArrayList pendingFutures = new CopyOnWriteArrayList();
}
