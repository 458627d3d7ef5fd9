package preview;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import camerainternal.DeviceEntry;
import concurrent.Completer;

/** Stand-in for the capture pipeline's result waiter: completes with the next capture result, then unregisters. */
public final class NextResultListener extends CameraCaptureSession.CaptureCallback {
    private final Completer completer;
    private final DeviceEntry deviceEntry;

    public NextResultListener(Completer completer, DeviceEntry deviceEntry) {
        this.completer = completer;
        this.deviceEntry = deviceEntry;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        deviceEntry.unregister(this);
        completer.set(result);
    }
}
