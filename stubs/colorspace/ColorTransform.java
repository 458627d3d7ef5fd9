package colorspace;

/** Stand-in for Compose's ColorSpace: a named colour space. */
public final class ColorTransform {
    public final String name;

    public ColorTransform(String name) {
        this.name = name;
    }
}
