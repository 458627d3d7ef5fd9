package camerainternal;

/**
 * Stand-in for the camera library's internal camera: its info and its state ("CLOSED", "OPENING" or
 * "OPEN"), which the camera session posts.
 */
public final class CameraInternal {
    private final DeviceEntry info;
    private final StateObservable state = new StateObservable("CLOSED");

    public CameraInternal(DeviceEntry info) {
        this.info = info;
    }

    public DeviceEntry info() {
        return info;
    }

    public StateObservable state() {
        return state;
    }
}
