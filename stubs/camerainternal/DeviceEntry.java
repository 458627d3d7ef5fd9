package camerainternal;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;

import androidx.lifecycle.LiveData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import app.camera.ZoomControl;

/** Stand-in for the camera library's camera info: one camera2 camera's id, characteristics and capture-result listeners. */
public final class DeviceEntry {
    public final String cameraId;
    public final CameraCharacteristics characteristics;
    private final LiveData cameraState = new LiveData();
    private final Map<CameraCaptureSession.CaptureCallback, Executor> captureCallbacks = new LinkedHashMap<>();

    public DeviceEntry(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    /** The active pixel array of the sensor; a camera that reports none gives its largest pixel array, else empty. */
    public Rect sensorRect() {
        Rect active = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (active != null) {
            return active;
        }
        Size pixels = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
        return pixels != null ? new Rect(0, 0, pixels.getWidth(), pixels.getHeight()) : new Rect();
    }

    /** True for a legacy-level camera, and for one that reports no hardware level. */
    public boolean isLegacy() {
        Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level == null || level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }

    /** Adds a listener told of every completed capture of this camera's session. */
    public synchronized void register(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        captureCallbacks.put(callback, executor);
    }

    public synchronized void unregister(CameraCaptureSession.CaptureCallback callback) {
        captureCallbacks.remove(callback);
    }

    /** Called by the capture session for each completed capture; passes it to every registered listener. */
    public void dispatchCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        Map<CameraCaptureSession.CaptureCallback, Executor> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(captureCallbacks);
        }
        for (Map.Entry<CameraCaptureSession.CaptureCallback, Executor> entry : copy.entrySet()) {
            entry.getValue().execute(() -> entry.getKey().onCaptureCompleted(session, request, result));
        }
    }

    public String getCameraId() {
        return cameraId;
    }

    /** The camera's state as a live value for observers. */
    public LiveData getCameraState() {
        // Nothing in this stub ever sets a value on it, unlike CameraX, whose camera state
        // LiveData follows the camera opening and closing.
        return cameraState;
    }

    /** This camera's zoom control, set when the camera is opened. */
    public ZoomControl zoomControl;

    /** The live zoom state (an ImmutableZoomState) of this camera. */
    public StateObservable zoomState() {
        return zoomControl.zoomLiveData;
    }
}
