package recorder;

import camimpl.SurfaceUpdateHolder;
import concurrent.Completer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the video capture's stream-update capture callback: the first capture that carries
 * the stream-update tag completes the completer and removes this registration.
 */
public final class SurfaceRegistration {
    public final AtomicBoolean isClosed;
    public final Completer completer;
    public final SurfaceUpdateHolder holder;

    public SurfaceRegistration(AtomicBoolean isClosed, Completer completer, SurfaceUpdateHolder holder) {
        this.isClosed = isClosed;
        this.completer = completer;
        this.holder = holder;
    }
}
