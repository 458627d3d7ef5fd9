package lifecycle;

import camera2.CameraSession;
import cameracore.BoundCamera;
import camerainternal.DeviceEntry;
import camerainternal.ZoomAdjuster;

/** Stand-in for the camera library's camera bound to a screen: its camera2 session, camera info and control. */
public final class LifecycleCamera implements BoundCamera {
    public final CameraSession session;
    public final ZoomAdjuster control;

    public LifecycleCamera(CameraSession session) {
        this.session = session;
        this.control = new ZoomAdjuster(session.info);
    }

    public DeviceEntry deviceEntry() {
        return session.info;
    }

    public ZoomAdjuster cameraControl() {
        return control;
    }
}
