package layout;

import geometry.Rect;

/** Stand-in for Compose's layout-coordinates helpers. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The node's own bounds: from the origin to its width and height. */
    public static Rect toRect(LayoutCoordinates converter) {
        return new Rect(0.0f, 0.0f, converter.getWidth(), converter.getHeight());
    }

    /** The root coordinates that converter is placed in. */
    public static LayoutCoordinates findRootCoordinates(LayoutCoordinates converter) {
        LayoutCoordinates root = converter;
        while (root.getParentCoordinates() != null) {
            root = root.getParentCoordinates();
        }
        return root;
    }
}
