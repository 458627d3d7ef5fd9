package app.binding;

import app.runtime.Composer;

/**
 * Stand-in for the Material list-item defaults.
 */
public final class RowDefaults {
    public static final float elevation = 0f;

    private RowDefaults() {
    }

    /** Row colours; mask bits 0-3 leave the matching colour unspecified. */
    public static RowColors colors(long containerColor, long headlineColor, long supportingColor, long trailingColor, Composer composer, int mask) {
        // A defaulted colour becomes 0 here, where Material's defaults take the theme's colour.
        return new RowColors((mask & 1) != 0 ? 0L : containerColor, (mask & 2) != 0 ? 0L : headlineColor, (mask & 4) != 0 ? 0L : supportingColor,
                (mask & 8) != 0 ? 0L : trailingColor);
    }
}
