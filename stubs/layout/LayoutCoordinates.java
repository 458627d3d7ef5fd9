package layout;

/** Stand-in for Compose's LayoutCoordinates: a laid-out node's size and its mapping to its root. */
public interface LayoutCoordinates {
    boolean isAttached();

    int getWidth();

    int getHeight();

    /** The coordinates this node is placed in, or null at the root. */
    LayoutCoordinates getParentCoordinates();

    /** Maps a packed (x in the high word, y in the low word) local position to the root. */
    long transform(long packedPosition);

    /** Multiplies matrix by the transform from source's coordinates into this node's. */
    void transform(LayoutCoordinates source, float[] matrix);
}
