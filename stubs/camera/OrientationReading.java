package camera;

/** Stand-in for the camera library's orientation reading: the current angle in degrees. */
public final class OrientationReading {
    public final int offset;

    public OrientationReading(int offset) {
        this.offset = offset;
    }
}
