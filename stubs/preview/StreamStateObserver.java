package preview;

import camerainternal.DeviceEntry;
import camerainternal.StateObservable;
import camerainternal.StateObserver;

/**
 * Stand-in for the preview view's stream-state observer: turns the camera's state into the preview
 * stream state, "STREAMING" while the camera is open and "IDLE" otherwise.
 */
public final class StreamStateObserver implements StateObserver {
    public final DeviceEntry info;
    public final StateObservable streamState;
    public final PreviewRenderer renderer;

    public StreamStateObserver(DeviceEntry info, StateObservable streamState, PreviewRenderer renderer) {
        this.info = info;
        this.streamState = streamState;
        this.renderer = renderer;
    }

    @Override
    public void onNewData(Object cameraState) {
        Object next = "OPEN".equals(cameraState) ? "STREAMING" : "IDLE";
        if (!next.equals(streamState.current())) {
            streamState.post(next);
        }
    }
}
