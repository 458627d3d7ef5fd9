package app.camera;

import cameracore.ZoomValues;

import camerainternal.DeviceEntry;
import camerainternal.ZoomAdjuster;

import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pinch-to-zoom that roughly doubles the pinch's effect and keeps the ratio within the camera's
 * limits.
 */
public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final DeviceEntry cameraInfo;
    public final ZoomAdjuster zoomController;
    public final ZoomHelper zoomHelper;

    public ZoomGestureListener(DeviceEntry cameraInfo, ZoomAdjuster zoomController) {
        this.cameraInfo = cameraInfo;
        this.zoomController = zoomController;
        this.zoomHelper = new ZoomHelper();
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");

        // Get current zoom state
        ZoomValues currentZoom = (ZoomValues) this.cameraInfo.zoomState().current();

        // Return false if zoom state is not available
        if (currentZoom == null) {
            return false;
        }

        float scaleFactor = detector.getScaleFactor();

        // Calculate the scale factor adjustment
        float scaleMultiplier = scaleFactor > 1.0f
            ? 2 * (scaleFactor - 1.0f) + 1.0f
            : 1.0f - 2 * (1.0f - scaleFactor);

        // Calculate the new zoom ratio
        float newZoomRatio = currentZoom.zoomRatio() * scaleMultiplier;

        // Clamp the new zoom ratio between zoom limits
        newZoomRatio = Math.max(newZoomRatio, currentZoom.minZoomRatio());
        // The upper limit is applied last, so it wins if the limits ever cross.
        newZoomRatio = Math.min(newZoomRatio, currentZoom.maxZoomRatio());

        // Set the new zoom ratio
        this.zoomController.setZoomRatio(newZoomRatio);

        return true;
    }
}
