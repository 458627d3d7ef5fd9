/*
 * Only two spaces, each a bare name without colour conversions.
 */
package colorspace;

/** Stand-in for Compose's ColorSpaces. */
public final class Spaces {
    public static final ColorSpace SRGB = new ColorSpace("sRGB IEC61966-2.1");
    public static final ColorSpace OKLAB = new ColorSpace("Oklab");

    private Spaces() {
    }
}
