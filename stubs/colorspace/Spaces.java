package colorspace;

/** Stand-in for Compose's ColorSpaces. */
public final class Spaces {
    public static final ColorTransform SRGB = new ColorTransform("sRGB IEC61966-2.1");
    public static final ColorTransform OKLAB = new ColorTransform("Oklab");

    private Spaces() {
    }
}
