package pipeline;

import futureapi.ListenableFuture;

/** Stand-in for an internal camera as its repository sees it: it can be released. */
public interface CameraHandle {
    /** Closes the camera; the future is done once it is released. */
    ListenableFuture release();
}
