package app.binding;

import app.runtime.Composer;

/**
 * Stand-in for the Material switch defaults: the palette's accent colour for a checked track.
 */
public final class ToggleDefaults {
    private ToggleDefaults() {
    }

    public static ToggleColors colors(Composer composer) {
        return new ToggleColors(((Palette) composer.consume(PaletteLocals.current)).accentColor);
    }
}
