package camera2;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import app.camera.ZoomControl;
import app.util.CameraExecutor;
import app.util.SerialExecutor;
import camerainternal.DeviceEntry;
import logging.Logger;
import previewview.ListenerSet;

import java.util.concurrent.Executor;

/**
 * Stand-in for the camera2 camera control: the zoom control, the capture callbacks, the
 * capture-result listeners, and the session config updates and AF/AE triggers it sends to the
 * camera's running camera2 session.
 */
public final class Camera2Controller {
    public final CameraCharacteristics characteristics;
    public final ListenerSet callbackSet = new ListenerSet();
    public final CaptureResultDispatcher sessionCallback;
    public final ZoomControl zoomControl;
    /** The camera's focus-metering control (its regions go into each request); it also asks for the AE pre-capture trigger. */
    public final FocusMeteringControl focusMeteringControl;
    private long sessionUpdateId;
    private CameraDevice device;
    private CameraCaptureSession session;
    private Surface surface;
    private Handler handler;
    private boolean torch;

    public Camera2Controller(DeviceEntry info, Executor executor) {
        this.characteristics = info.characteristics;
        this.sessionCallback = new CaptureResultDispatcher(info);
        Rect sensor = info.sensorRect();
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        ZoomState zoomState = new ZoomState(1.0F, maxZoom == null ? 1.0F : maxZoom);
        this.zoomControl = new ZoomControl(new SerialExecutor(executor), zoomState, new CropRegionZoomImpl(sensor), this);
        this.focusMeteringControl = new FocusMeteringControl(zoomControl.executor, this, new CameraExecutor());
    }

    /** The camera's running session and the preview surface its requests target; nulls once it closes. */
    public synchronized void setSession(CameraDevice device, CameraCaptureSession session, Surface surface, Handler handler) {
        this.device = device;
        this.session = session;
        this.surface = surface;
        this.handler = handler;
    }

    /**
     * Sends the session a new repeating preview request with the current zoom crop, AF mode,
     * metering regions and torch; a pending zoom is done once it is sent. Returns the id of this update.
     */
    public long updateSessionConfigSynchronous() {
        long id;
        boolean sent;
        synchronized (this) {
            id = ++sessionUpdateId;
            sent = send(null, null);
        }
        if (sent) {
            ((CropRegionZoomImpl) zoomControl.zoomImpl).onRequestSent();
        }
        return id;
    }

    /**
     * Sends the session request: repeating when key is null, else a single capture with the key
     * (a trigger) set to value. False when no session runs or the camera refuses it.
     */
    private boolean send(CaptureRequest.Key<Integer> key, Integer value) {
        if (session == null) {
            return false;
        }
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            builder.set(CaptureRequest.SCALER_CROP_REGION, ((CropRegionZoomImpl) zoomControl.zoomImpl).getCropSensorRegion());
            builder.set(CaptureRequest.CONTROL_AF_MODE, getSupportedAfMode(focusMeteringControl.isInAfAutoMode
                    ? CameraMetadata.CONTROL_AF_MODE_AUTO : CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE));
            if (focusMeteringControl.afRects.length > 0) {
                builder.set(CaptureRequest.CONTROL_AF_REGIONS, focusMeteringControl.afRects);
            }
            if (focusMeteringControl.aeRects.length > 0) {
                builder.set(CaptureRequest.CONTROL_AE_REGIONS, focusMeteringControl.aeRects);
            }
            if (focusMeteringControl.awbRects.length > 0) {
                builder.set(CaptureRequest.CONTROL_AWB_REGIONS, focusMeteringControl.awbRects);
            }
            if (torch) {
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
            }
            builder.setTag(sessionUpdateId);
            if (key == null) {
                session.setRepeatingRequest(builder.build(), sessionCallback, handler);
            } else {
                builder.set(key, value);
                session.capture(builder.build(), sessionCallback, handler);
            }
            return true;
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.warn("Camera2CameraControlImp", "Unable to send the request", e);
            return false;
        }
    }

    /** Keeps the torch lit in the repeating request while on, on a lens with a flash unit. */
    public void enableTorch(boolean on) {
        // Without a flash unit the torch just stays off here, while CameraX fails the torch future
        // instead.
        torch = on && Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
        updateSessionConfigSynchronous();
    }

    /** The preferred AF mode if the camera has it, else continuous-picture, else auto, else off. */
    public int getSupportedAfMode(int preferredMode) {
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes == null) {
            return CameraMetadata.CONTROL_AF_MODE_OFF;
        }
        int[] order = {preferredMode, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE, CameraMetadata.CONTROL_AF_MODE_AUTO};
        for (int wanted : order) {
            for (int mode : modes) {
                if (mode == wanted) {
                    return wanted;
                }
            }
        }
        return CameraMetadata.CONTROL_AF_MODE_OFF;
    }

    public void addCaptureResultListener(FocusResultListener listener) {
        synchronized (sessionCallback.resultListeners) {
            sessionCallback.resultListeners.add(listener);
        }
    }

    /** Sends a single AE pre-capture trigger request. */
    public synchronized void triggerAePrecapture() {
        send(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
    }

    /** Sends a single AF trigger request: start, or cancel when start is false. */
    public synchronized void triggerAf(boolean start) {
        send(CaptureRequest.CONTROL_AF_TRIGGER, start ? CameraMetadata.CONTROL_AF_TRIGGER_START : CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
    }
}
