package theme;

import app.runtime.CompositionLocal;
import dimens.Dimensions;

/**
 * Stand-in for the shared theme's locals: the dimensions in force.
 */
public final class ThemeLocals {
    public static final CompositionLocal dimensions = new CompositionLocal(() -> new Dimensions(new Dimensions.Spacing(16f, 8f)));

    private ThemeLocals() {
    }
}
