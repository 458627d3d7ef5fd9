package camerax;

import android.graphics.Rect;

/** Stand-in for a surface request's transformation info: crop rect, rotation, and whether a camera transform applies. */
public final class TransformationInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean hasCameraTransform;

    public TransformationInfo(Rect cropRect, int rotationDegrees, boolean hasCameraTransform) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.hasCameraTransform = hasCameraTransform;
    }
}
