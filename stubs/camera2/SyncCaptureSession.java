package camera2;

/** Stand-in for the camera2 synchronized capture session, named in its log lines. */
public final class SyncCaptureSession {
}
