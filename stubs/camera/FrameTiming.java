package camera;

/** Stand-in for the camera library's orientation reading: the current angle in degrees. */
public final class FrameTiming {
    public final int offset;

    public FrameTiming(int offset) {
        this.offset = offset;
    }
}
