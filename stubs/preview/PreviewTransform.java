package preview;

import android.graphics.Rect;

/** Stand-in for the preview view's transformation: the buffer's crop rect and the rotation it needs. */
public final class PreviewTransform {
    public Rect cropRect;
    public int rotationDegrees;
}
