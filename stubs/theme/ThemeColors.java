package theme;

import graphics.ColorConstants;

/**
 * Stand-in for the shared theme's colours: the fixed ones as constants, and an instance holding a screen's text,
 * background, primary and on-surface colours (ARGB) as its colour scheme.
 */
public final class ThemeColors extends ColorScheme {
    public static final long divider = ColorConstants.pack(0x1F000000);

    public ThemeColors(int textColor, int backgroundColor, int primaryColor, int onSurfaceColor) {
        super(primaryColor, backgroundColor, textColor, onSurfaceColor);
    }
}
