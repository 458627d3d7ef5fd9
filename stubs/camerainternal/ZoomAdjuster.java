package camerainternal;

import futureapi.ListenableFuture;
import camera2.Camera2Controller;

/** Stand-in for the camera library's camera control: passes zoom and torch requests to the camera's controls. */
public final class ZoomAdjuster {
    public final DeviceEntry device;

    public ZoomAdjuster(DeviceEntry device) {
        this.device = device;
    }

    public ListenableFuture setZoomRatio(float ratio) {
        return device.zoomControl.setZoomRatio(ratio);
    }

    /** Lights the torch (a lens without a flash unit has none) or puts it out. */
    public void enableTorch(boolean on) {
        ((Camera2Controller) device.zoomControl.controller).enableTorch(on);
    }
}
