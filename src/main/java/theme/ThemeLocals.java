/*
 * Declares one composition key whose default factory creates Dimensions with spacing values 16 and
 * 8.
 */
package theme;

import app.runtime.CompositionLocalKey;
import dimens.Dimensions;

/**
 * The shared theme's locals: the dimensions in force.
 */
public final class ThemeLocals {
    public static final CompositionLocalKey dimensions = new CompositionLocalKey(() -> new Dimensions(new Dimensions.Spacing(16f, 8f)));

    private ThemeLocals() {
    }
}
