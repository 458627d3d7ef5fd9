package app.binding;

import app.runtime.CompositionLocal;
import graphics.ColorConstants;

/** Stand-in for the Material content-colour local: the colour of text and icons (black when unset). */
public final class M_2 {
    public static final CompositionLocal a = new CompositionLocal(() -> new ColorConstants(ColorConstants.onLight));

    private M_2() {
    }
}
