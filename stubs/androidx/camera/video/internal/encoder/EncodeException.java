package androidx.camera.video.internal.encoder;

/** Stand-in for the encoder's error: a message and its cause. */
public class EncodeException extends Exception {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
