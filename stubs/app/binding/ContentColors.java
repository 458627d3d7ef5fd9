package app.binding;

import app.runtime.CompositionLocal;
import graphics.ColorConstants;

/** Stand-in for the Material content-colour local (black unless provided). */
public final class ContentColors {
    public static final CompositionLocal local = new CompositionLocal(() -> new ContentColor(ColorConstants.black));

    private ContentColors() {
    }
}
