package layout;

import geometry.Rect;

/** Stand-in for Compose's layout-coordinates helpers. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The node's own bounds: from the origin to its width and height. */
    public static Rect toRect(LayoutCoordinates coordinates) {
        return new Rect(0.0f, 0.0f, coordinates.getWidth(), coordinates.getHeight());
    }

    /** The root coordinates that these coordinates are placed in. */
    public static LayoutCoordinates findRootCoordinates(LayoutCoordinates coordinates) {
        LayoutCoordinates root = coordinates;
        while (root.getParentCoordinates() != null) {
            root = root.getParentCoordinates();
        }
        return root;
    }
}
