/*
 * Stands in for the camera2 capture session in Robolectric tests. Every capture and every
 * repeating request is appended to received and answered with one empty TotalCaptureResult, which
 * is posted on the caller's handler. Tests read received to see what the app asked the camera for,
 * and the resetter empties it between tests.
 */
package org.fossify.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The test device's capture session: each capture, and the first frame of a repeating request, completes with a result
 * (no AF state in it, as from a camera that reports none). The requests it received are kept, oldest first.
 */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
public class CaptureSessionShadow extends ShadowCameraCaptureSessionImpl {
    public static final List<CaptureRequest> received = new ArrayList<>();
    @RealObject private CameraCaptureSession session;

    @Resetter
    public static void reset() {
        received.clear();
    }

    @Implementation
    @Override
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        // A repeating request is answered once, like a single capture, so it gives exactly one
        // result and one entry in received.
        return capture(request, callback, handler);
    }

    @Implementation
    @Override
    protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        received.add(request);
        TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder().build();
        // The builder leaves the result's request unset; setting the field makes getRequest on the
        // result return the request it answers.
        ReflectionHelpers.setField(CaptureResult.class, result, "mRequest", request);
        // The result is posted rather than called inline, so the callback runs only when the test
        // runs that handler's looper.
        handler.post(() -> callback.onCaptureCompleted(session, request, result));
        return 1;
    }
}
