/*
 * Hands a screen's four colours on to ColorScheme and, through resolve, swaps in the system
 * palette when the system theme setting is on and Android is new enough; in every other case the
 * given theme passes through unchanged.
 */
package theme;

import graphics.ColorConstants;
import config.BaseConfig;

/**
 * The shared theme's colours: the fixed ones as constants, and an instance holding a screen's text,
 * background, primary and on-surface colours (ARGB) as its colour scheme.
 */
public final class ThemeColors extends ColorScheme {
    /**
     * Kept packed by ColorConstants.pack rather than as a raw ARGB int.
     */
    public static final long divider = ColorConstants.pack(0x1F000000);

    public ThemeColors(int textColor, int backgroundColor, int primaryColor, int onSurfaceColor) {
        // ColorScheme takes primary first, then background, text and on-surface, so the arguments
        // are passed in that order.
        super(primaryColor, backgroundColor, textColor, onSurfaceColor);
    }

    /**
     * The theme colours to show for context: with the shared library's system theme on (Android 12
     * and later), the system's accent and neutral colours replace the saved ones.
     */
    public static ThemeColors resolve(android.content.Context context, ThemeColors theme) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && BaseConfig.newInstance(context).prefs.getBoolean("is_using_system_theme", false)) {
            // Text takes neutral1_900, background neutral1_10 and primary accent1_500, while
            // on-surface stays the saved theme's value.
            return new ThemeColors(context.getColor(android.R.color.system_neutral1_900), context.getColor(android.R.color.system_neutral1_10), context.getColor(android.R.color.system_accent1_500), theme.onSurface);
        }
        return theme;
    }
}
