package encoder;

import android.view.Surface;

import java.util.concurrent.TimeUnit;

/** Stand-in for the encoder's surface input: the surface the camera draws frames into, and its clock. */
public final class EncoderSurface {
    public final MediaEncoder encoder;
    public Surface surface;

    public EncoderSurface(MediaEncoder encoder) {
        this.encoder = encoder;
    }

    /** Converts a clock reading in nanoseconds to the encoder's microsecond timestamps. */
    public Long forTimestamp(Long nanos) {
        return TimeUnit.NANOSECONDS.toMicros(nanos);
    }
}
