/*
 * Supplies the default type scale used when no theme provides one.
 */
package app.binding;

import app.runtime.CompositionLocalKey;
import helpers.ComposeHelpers;
import graphics.ColorConstants;
import typography.TextStyle;

/**
 * The shared theme's type-scale local: headers in the accent colour at 14 sp.
 */
public final class TypeScaleLocals {
    /**
     * The lambda builds a new TypeScale each time it is called, with a 14 sp header style.
     */
    public static final CompositionLocalKey current = new CompositionLocalKey(() -> new TypeScale(new TextStyle(ColorConstants.pack(0xFF1976D2), ComposeHelpers.sp(14))));

    private TypeScaleLocals() {
    }
}
