package camcore;

import android.util.Rational;

/**
 * Stand-in for the camera library's metering point: a normalised position (0..1) in the preview, a
 * size as a fraction of the frame, and the aspect ratio of the surface it was taken on (or null).
 */
public final class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;
    public final Rational surfaceAspectRatio;

    public MeteringPoint(float x, float y, float size, Rational surfaceAspectRatio) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.surfaceAspectRatio = surfaceAspectRatio;
    }
}
