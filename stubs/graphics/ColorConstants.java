package graphics;

import colorspace.ColorSpace;

/**
 * Stand-in for the Compose Color: a colour packed as ARGB in the high 32 bits of a long, with the
 * shared colour constants.
 */
public final class ColorConstants {
    /** Light content colour, for dark backgrounds. */
    public static final long onDark = pack(0xFFFFFFFF);
    /** Dark content colour, for light backgrounds. */
    public static final long onLight = pack(0xFF000000);
    /** Compose's Color.Unspecified marker. */
    public static final long UNSPECIFIED = 16L;
    public final long value;

    public ColorConstants(long value) {
        this.value = value;
    }

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** color (ColorConstants packing, sRGB) in space; the stand-in keeps every colour in sRGB. */
    public static long pack(long color, ColorSpace space) {
        // Compose's Color.convert recomputes and repacks the components for a target space other
        // than sRGB; here space is ignored and color comes back unchanged.
        return color;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** color with its alpha replaced by alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((a << 24) | (argb & 0xFFFFFF));
    }

    /** Whether two packed colours are the same colour. */
    public static boolean same(long a, long b) {
        return a == b;
    }

    /** Opaque black. */
    public static final long black = pack(0xFF000000);
}
