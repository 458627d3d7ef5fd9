package camera2;

/** Stand-in for the AE pre-capture step of a capture: the camera control that triggers it, and its state. */
public final class PreCaptureTask {
    public final Camera2Controller cameraControl;
    public final CaptureState state = new CaptureState();

    public PreCaptureTask(Camera2Controller cameraControl) {
        this.cameraControl = cameraControl;
    }
}
