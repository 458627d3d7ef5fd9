package camerainternal;

import futureapi.ListenableFuture;

/** Stand-in for the camera library's camera control: passes zoom requests to the camera's zoom control. */
public final class ZoomAdjuster {
    public final DeviceEntry device;

    public ZoomAdjuster(DeviceEntry device) {
        this.device = device;
    }

    public ListenableFuture setZoomRatio(float ratio) {
        return device.zoomControl.setZoomRatio(ratio);
    }
}
