package camera;

import android.net.Uri;

/** Told when a photo has been saved; kind 1 hands the saved URI to the camera controller. */
public final class CaptureCallback {
    public final CameraController camera;
    public final int kind;

    public CaptureCallback(CameraController camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    public void onImageSaved(Uri uri) {
        camera.onImageSaved(uri);
    }
}
