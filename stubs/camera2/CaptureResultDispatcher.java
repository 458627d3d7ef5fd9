package camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import camerainternal.DeviceEntry;

import java.util.ArrayList;
import java.util.HashSet;

/** Stand-in for the camera2 session's result callback: passes each result to the result listeners and the camera info's listeners. */
public final class CaptureResultDispatcher extends CameraCaptureSession.CaptureCallback {
    public final HashSet resultListeners = new HashSet();
    private final DeviceEntry info;

    public CaptureResultDispatcher(DeviceEntry info) {
        this.info = info;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        ArrayList listeners;
        synchronized (resultListeners) {
            listeners = new ArrayList(resultListeners);
        }
        for (Object listener : listeners) {
            // Each listener is cast to FocusResultListener here, where CameraX accepts any
            // CaptureResultListener in this set.
            if (listener != null && ((FocusResultListener) listener).onCaptureResult(result)) {
                synchronized (resultListeners) {
                    resultListeners.remove(listener);
                }
            }
        }
        info.dispatchCaptureCompleted(session, request, result);
    }
}
