package app.binding;

import app.runtime.CompositionLocalKey;
import graphics.ColorConstants;

/** Stand-in for the Material content-colour local (black unless provided). */
public final class ContentColors {
    public static final CompositionLocalKey local = new CompositionLocalKey(() -> new ContentColor(ColorConstants.black));

    private ContentColors() {
    }
}
