package camera2;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import app.util.CameraExecutor;
import camcore.MeteringPoint;
import camcore.MeteringRequest;
import camera.CameraTaskDispatcher;
import concurrent.Completer;
import futureapi.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import helpers.ContextHelpers;

/**
 * Stand-in for the camera2 focus-metering control: turns tap points into AF/AE/AWB metering
 * rectangles, sends them with the session config, triggers AF and finishes the request when focus
 * locks, times out (5 s) or is cancelled.
 */
public final class FocusMeteringControl {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];
    public final Executor executor;
    public final Camera2Controller cameraControl;
    public final CameraExecutor scheduler;
    public volatile boolean isActive;
    /** Aspect ratio of the preview, used for points taken without their own; null uses the crop region's. */
    public Rational previewAspectRatio;
    public FocusResultListener focusListener;
    public Completer runningCompleter;
    public Future autoCancelHandle;
    public Future focusTimeoutHandle;
    public long focusTimeoutCounter;
    public MeteringRectangle[] afRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRects = EMPTY_RECTANGLES;
    public boolean isInAfAutoMode;
    public boolean isAutoFocusCompleted;
    public int currentAfState;

    public FocusMeteringControl(Executor executor, Camera2Controller cameraControl, CameraExecutor scheduler) {
        this.executor = executor;
        this.cameraControl = cameraControl;
        this.scheduler = scheduler;
    }

    /** Starts focus and metering on the request's points; completes with true when focus locked. */
    public ListenableFuture startFocusAndMetering(MeteringRequest request) {
        return ContextHelpers.getFuture(new CameraTaskDispatcher(16, this, request));
    }

    /**
     * The metering rectangles for the points, at most maxRegions: each valid point is moved into the
     * crop region's field of view and given a weight-1000 rectangle of its size, clamped to the region.
     */
    public List getMeteringRectangles(List points, int maxRegions, Rational aspectRatio, Rect cropRegion, int mode) {
        List rects = new ArrayList();
        if (points.isEmpty() || maxRegions == 0) {
            return rects;
        }
        Rational cropRatio = new Rational(cropRegion.width(), cropRegion.height());
        for (Object item : points) {
            if (rects.size() == maxRegions) {
                break;
            }
            MeteringPoint point = (MeteringPoint) item;
            if (point.x < 0f || point.x > 1f || point.y < 0f || point.y > 1f) {
                continue;
            }
            Rational pointRatio = point.surfaceAspectRatio != null ? point.surfaceAspectRatio : aspectRatio;
            PointF adjusted = new PointF(point.x, point.y);
            if (!pointRatio.equals(cropRatio)) {
                if (pointRatio.compareTo(cropRatio) > 0) {
                    float scale = (float) (pointRatio.doubleValue() / cropRatio.doubleValue());
                    float pad = (float) ((scale - 1.0) / 2.0);
                    adjusted.y = (pad + point.y) / scale;
                } else {
                    float scale = (float) (cropRatio.doubleValue() / pointRatio.doubleValue());
                    float pad = (float) ((scale - 1.0) / 2.0);
                    adjusted.x = (pad + point.x) / scale;
                }
            }
            int centerX = (int) (cropRegion.left + adjusted.x * cropRegion.width());
            int centerY = (int) (cropRegion.top + adjusted.y * cropRegion.height());
            int halfWidth = (int) (point.size * cropRegion.width()) / 2;
            int halfHeight = (int) (point.size * cropRegion.height()) / 2;
            Rect rect = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            rect.left = Math.max(cropRegion.left, Math.min(rect.left, cropRegion.right));
            rect.right = Math.max(cropRegion.left, Math.min(rect.right, cropRegion.right));
            rect.top = Math.max(cropRegion.top, Math.min(rect.top, cropRegion.bottom));
            rect.bottom = Math.max(cropRegion.top, Math.min(rect.bottom, cropRegion.bottom));
            if (rect.width() == 0 || rect.height() == 0) {
                continue;
            }
            rects.add(new MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX));
        }
        return rects;
    }

    /** Sends an AF trigger (start) to the camera. */
    public void triggerAf(boolean start) {
        cameraControl.triggerAf(start);
    }

    /** Finishes the running request with the focus outcome and stops its timeout. */
    void finishRun(boolean focused) {
        if (focusTimeoutHandle != null) {
            focusTimeoutHandle.cancel(true);
            focusTimeoutHandle = null;
        }
        Completer running = runningCompleter;
        runningCompleter = null;
        if (running != null) {
            running.set(focused);
        }
    }

    /** Clears the metering regions and AF auto mode and sends the session config again. */
    void cancelFocusAndMetering() {
        if (focusListener != null) {
            cameraControl.sessionCallback.resultListeners.remove(focusListener);
            focusListener = null;
        }
        afRects = EMPTY_RECTANGLES;
        aeRects = EMPTY_RECTANGLES;
        awbRects = EMPTY_RECTANGLES;
        isInAfAutoMode = false;
        cameraControl.updateSessionConfigSynchronous();
        Completer running = runningCompleter;
        runningCompleter = null;
        if (running != null) {
            // This stub fails the run with IllegalStateException, where CameraX fails it with
            // CameraControl.OperationCanceledException.
            running.setException(new IllegalStateException("Cancelled by cancelFocusAndMetering()"));
        }
    }

    /** Sends the AE pre-capture trigger; the completer is done once the trigger is sent. */
    public void triggerAePrecapture(Completer completer) {
        executor.execute(() -> {
            cameraControl.triggerAePrecapture();
            completer.set(null);
        });
    }
}
