package camutil;

import camera2.ZoomState;
import cameracore.ZoomValues;

/** Stand-in for the camera library's immutable zoom state: a snapshot of the ratio and its range. */
public final class ImmutableZoomState implements ZoomValues {
    public final float value;
    public final float min;
    public final float max;

    public ImmutableZoomState(float value, float min, float max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public static ImmutableZoomState from(ZoomState state) {
        return new ImmutableZoomState(state.zoomRatio, state.minZoomRatio, state.maxZoomRatio);
    }

    public float zoomRatio() {
        return value;
    }

    public float minZoomRatio() {
        return min;
    }

    public float maxZoomRatio() {
        return max;
    }
}
