package preview;

import android.graphics.Rect;
import android.util.Rational;

import camcore.MeteringPoint;

/** Stand-in for the preview view's metering-point factory: the sensor rect, and tap points turned into metering points. */
public final class MeteringPointFactory {
    public Rect cropRect;

    /** A metering point for a tap at (x, y) on a view of the given size: normalised, default size 0.15. */
    public MeteringPoint createPoint(float x, float y, int viewWidth, int viewHeight) {
        return new MeteringPoint(x / viewWidth, y / viewHeight, 0.15F, new Rational(viewWidth, viewHeight));
    }
}
