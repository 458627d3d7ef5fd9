/*
 * Passes the URI of each saved photo straight to the camera controller given when the callback was
 * built.
 */
package camera;

import android.net.Uri;

/** Told when a photo has been saved; kind 1 hands the saved URI to the camera controller. */
public final class CaptureCallback {
    public final CameraController cameraController;
    public final int kind;

    public CaptureCallback(CameraController cameraController, int kind) {
        this.cameraController = cameraController;
        this.kind = kind;
    }

    /**
     * Does no work of its own, so the controller receives the URI unchanged.
     */
    public void onImageSaved(Uri uri) {
        cameraController.onImageSaved(uri);
    }
}
