package app.camera;

import camera.CameraTaskDispatcher;
import camera2.ZoomState;
import camerainternal.StateObservable;
import camutil.ImmutableZoomState;
import futureapi.ListenableFuture;
import futureutil.FailedFuture;

import java.util.concurrent.Executor;
import helpers.ContextHelpers;

/**
 * Stand-in for the camera2 zoom control: keeps the zoom state, publishes it, and applies new zoom
 * ratios on the camera's (serial) executor.
 */
public final class ZoomControl {
    public final Executor executor;
    public volatile boolean active;
    /** The camera2 ZoomState; guarded by itself. */
    public final Object zoomState;
    /** The zoom implementation that turns a ratio into a crop region. */
    public final Object zoomImpl;
    /** The camera2 control that sends the updated session config. */
    public final Object controller;
    public final StateObservable zoomLiveData;

    public ZoomControl(Executor executor, ZoomState zoomState, Object zoomImpl, Object controller) {
        this.executor = executor;
        this.zoomState = zoomState;
        this.zoomImpl = zoomImpl;
        this.controller = controller;
        this.zoomLiveData = new StateObservable(ImmutableZoomState.from(zoomState));
    }

    /** Publishes the zoom state to its observers. */
    public void update(ImmutableZoomState value) {
        zoomLiveData.post(value);
    }

    /** Sets the zoom ratio; a ratio out of range fails the future and leaves the state alone. */
    public ListenableFuture setZoomRatio(float ratio) {
        ImmutableZoomState value;
        synchronized (zoomState) {
            try {
                ((ZoomState) zoomState).setZoomRatio(ratio);
            } catch (IllegalArgumentException e) {
                return new FailedFuture(1, e);
            }
            value = ImmutableZoomState.from((ZoomState) zoomState);
        }
        update(value);
        return ContextHelpers.getFuture(new CameraTaskDispatcher(0, this, value));
    }
}
