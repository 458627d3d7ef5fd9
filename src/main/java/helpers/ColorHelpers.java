/*
 * Picks black or white as the content colour for a background by weighting its red, green and blue
 * channels.
 */
package helpers;

import android.graphics.Color;

/** The shared library's colour helpers for ARGB ints: getContrastColor gives the contrasting content colour. */
public final class ColorHelpers {
    private ColorHelpers() {
    }

    /** Black for light colours and white for dark ones, by perceived luminance. */
    public static int getContrastColor(int color) {
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        // Pure yellow gives 225.8 / 255 ≈ 0.89, so black; grey 128 gives 0.502, black, and grey
        // 127 gives 0.498, white. Alpha is ignored.
        return luminance / 255 > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
