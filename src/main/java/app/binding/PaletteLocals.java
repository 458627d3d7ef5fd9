/*
 * Provides the default palette for a theme that supplies none.
 */
package app.binding;

import app.runtime.CompositionLocalKey;
import graphics.ColorConstants;

/**
 * The shared theme's palette local: its default content and accent colours.
 */
public final class PaletteLocals {
    /**
     * The lambda builds a new Palette each time it is called, from the two fixed packed colours.
     */
    public static final CompositionLocalKey current = new CompositionLocalKey(() -> new Palette(ColorConstants.pack(0xDE000000), ColorConstants.pack(0xFF1976D2)));

    private PaletteLocals() {
    }
}
