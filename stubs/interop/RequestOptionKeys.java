package interop;

import android.hardware.camera2.CaptureRequest;

import impl.Option;

/** Stand-in for the camera2 interop option ids: one option per capture-request key, carrying the key. */
public final class RequestOptionKeys {
    private RequestOptionKeys() {
    }

    public static Option fromCaptureKey(CaptureRequest.Key key) {
        return new Option("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }
}
