package recorder;

import camimpl.SessionConfigBuilder;
import concurrent.Completer;

import java.util.concurrent.atomic.AtomicBoolean;
import pipeline.TagBundle;

/**
 * Stand-in for the video capture's stream-update capture callback: the first capture that carries
 * the stream-update tag completes the completer and removes this registration.
 */
public final class SurfaceRegistration {
    public final AtomicBoolean isClosed;
    public final Completer completer;
    public final SessionConfigBuilder sessionConfig;

    public SurfaceRegistration(AtomicBoolean isClosed, Completer completer, SessionConfigBuilder sessionConfig) {
        this.isClosed = isClosed;
        this.completer = completer;
        this.sessionConfig = sessionConfig;
    }

    /** A capture of the session with these tags: the one carrying this registration's surface id completes it, once. */
    public void onCaptureCompleted(TagBundle tags) {
        if (Integer.valueOf(completer.hashCode()).equals(tags.tags.get("androidx.camera.video.VideoCapture.streamUpdate"))
                && !isClosed.getAndSet(true)) {
            // The registration is removed at once here, while CameraX's VideoCapture posts this
            // removal to the main thread.
            sessionConfig.captureConfigBuilder.cameraCaptureCallbacks.remove(this);
            completer.set(null);
        }
    }
}
