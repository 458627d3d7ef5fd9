package preview;

import camera.CameraTaskDispatcher;
import camerainternal.DeviceEntry;
import camerainternal.StateObservable;
import camerainternal.StateObserver;
import futureapi.ListenableFuture;
import futures.FutureUtil;

import java.util.ArrayList;
import helpers.ContextHelpers;

/**
 * Stand-in for the preview view's stream-state observer: turns the camera's state into the preview
 * stream state: "STREAMING" once the open camera has completed a capture and the view has shown a
 * frame, "IDLE" otherwise.
 */
public final class StreamStateObserver implements StateObserver {
    public final DeviceEntry info;
    public final StateObservable streamState;
    public final PreviewRenderer renderer;
    private volatile Object cameraStateNow;

    public StreamStateObserver(DeviceEntry info, StateObservable streamState, PreviewRenderer renderer) {
        this.info = info;
        this.streamState = streamState;
        this.renderer = renderer;
    }

    @Override
    public void onNewData(Object cameraState) {
        cameraStateNow = cameraState;
        if (!"OPEN".equals(cameraState)) {
            if (!"IDLE".equals(streamState.current())) {
                streamState.post("IDLE");
            }
            return;
        }
        // Streaming starts once the camera has completed a capture and the view has shown a frame.
        ListenableFuture captured = ContextHelpers.getFuture(new CameraTaskDispatcher(info, new ArrayList(), null));
        ListenableFuture shown = FutureUtil.transformAsync(captured, result -> renderer.waitForNextFrame(), Runnable::run);
        shown.addListener(() -> {
            if (!shown.isCancelled() && "OPEN".equals(cameraStateNow) && !"STREAMING".equals(streamState.current())) {
                streamState.post("STREAMING");
            }
        }, ContextHelpers.mainExecutor());
    }
}
