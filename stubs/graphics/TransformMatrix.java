package graphics;

/** Stand-in for Compose's Matrix: 16 floats, column-major. */
public final class TransformMatrix {
    public final float[] values = new float[16];
}
