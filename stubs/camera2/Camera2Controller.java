package camera2;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

import app.camera.CallbackDispatcher;
import app.util.CameraExecutor;
import app.util.SerialExecutor;
import camerainternal.DeviceEntry;
import previewview.ListenerSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera2 camera control: the zoom control, the capture callbacks, the
 * capture-result listeners and the session config updates for one camera.
 */
public final class Camera2Controller {
    public final CameraCharacteristics characteristics;
    public final ListenerSet callbackSet = new ListenerSet();
    public final CaptureResultDispatcher sessionCallback;
    public final CallbackDispatcher zoomDispatcher;
    /** The focus-metering control, which also sends the AE pre-capture trigger. */
    public final FocusMeteringControl trigger;
    /** AF trigger values sent to the camera, oldest first. */
    public final List<Integer> afTriggers = new ArrayList<>();
    /** AE pre-capture trigger values sent to the camera, oldest first. */
    public final List<Integer> aeTriggers = new ArrayList<>();
    private long sessionUpdateId;

    public Camera2Controller(DeviceEntry info, Executor executor) {
        this.characteristics = info.characteristics;
        this.sessionCallback = new CaptureResultDispatcher(info);
        Rect sensor = info.sensorRect();
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        ZoomState zoomState = new ZoomState(1.0F, maxZoom == null ? 1.0F : maxZoom);
        this.zoomDispatcher = new CallbackDispatcher(new SerialExecutor(executor), zoomState, new ActiveArrayProvider(sensor), this);
        this.trigger = new FocusMeteringControl(executor, this, new CameraExecutor());
    }

    /**
     * Applies the current zoom, AF and metering state to the session; the stand-in camera takes the
     * new request at once, so a pending zoom is done. Returns the id of this update.
     */
    public long updateSessionConfigSynchronous() {
        long id;
        synchronized (this) {
            id = ++sessionUpdateId;
        }
        ((ActiveArrayProvider) zoomDispatcher.arrayProvider).onRequestSent();
        return id;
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
        aeTriggers.add(CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
    }

    /** Sends a single AF trigger request: start, or cancel when start is false. */
    public synchronized void triggerAf(boolean start) {
        afTriggers.add(start ? CameraMetadata.CONTROL_AF_TRIGGER_START : CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
    }
}
