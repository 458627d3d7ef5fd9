package app.binding;

import app.runtime.CompositionLocal;
import graphics.ColorConstants;

/**
 * Stand-in for the shared theme's palette local.
 */
public final class PaletteLocals {
    public static final CompositionLocal current = new CompositionLocal(() -> new Palette(ColorConstants.pack(0xDE000000), ColorConstants.pack(0xFF1976D2)));

    private PaletteLocals() {
    }
}
