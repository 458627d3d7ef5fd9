package androidx.camera.core;

/** Stand-in for the camera library's camera control; only its cancellation error is used. */
public interface CameraControl {
    /** The error of an operation cancelled because the camera closed or a newer one replaced it. */
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
