package camera2;

import android.graphics.Rect;

import concurrent.Completer;

/**
 * Stand-in for the camera2 crop-region zoom: turns a zoom ratio into a crop of the sensor's active
 * array, centred; the zoom request is done once the new crop region is sent to the camera.
 */
public final class CropRegionZoomImpl {
    private final Rect sensorRect;
    private Rect cropRegion;
    private Completer pending;

    public CropRegionZoomImpl(Rect sensorRect) {
        this.sensorRect = sensorRect;
        this.cropRegion = new Rect(sensorRect);
    }

    public synchronized Rect getCropSensorRegion() {
        return cropRegion;
    }

    /** Sets the crop for the ratio; a request still pending is cancelled by the new one. */
    public synchronized void setZoomRatio(float ratio, Completer completer) {
        int width = (int) (sensorRect.width() / ratio);
        int height = (int) (sensorRect.height() / ratio);
        int left = sensorRect.left + (sensorRect.width() - width) / 2;
        int top = sensorRect.top + (sensorRect.height() - height) / 2;
        cropRegion = new Rect(left, top, left + width, top + height);
        if (pending != null) {
            pending.setException(new IllegalStateException("Cancelled by another setZoomRatio()"));
        }
        pending = completer;
    }

    /** Called once a request carrying the current crop region has been sent. */
    public void onRequestSent() {
        // CameraX instead completes the pending zoom when a capture result's request carries the
        // new crop region.
        Completer done;
        synchronized (this) {
            done = pending;
            pending = null;
        }
        if (done != null) {
            done.set(null);
        }
    }
}
