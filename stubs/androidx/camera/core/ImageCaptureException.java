package androidx.camera.core;

/** Stand-in for the camera library's capture failure: an error code, a message and the cause. */
public class ImageCaptureException extends Exception {
    /**
     * A public field here; CameraX exposes the code through getImageCaptureError().
     */
    public final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
