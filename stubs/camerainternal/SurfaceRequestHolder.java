package camerainternal;

/**
 * Stand-in for the camera library's internal camera: its info and its state ("CLOSED", "OPENING",
 * "OPEN", "CLOSING"), which the camera runner posts.
 */
public final class SurfaceRequestHolder {
    private final DeviceEntry info;
    private final StateObservable state = new StateObservable("CLOSED");

    public SurfaceRequestHolder(DeviceEntry info) {
        this.info = info;
    }

    public DeviceEntry info() {
        return info;
    }

    public StateObservable state() {
        return state;
    }
}
