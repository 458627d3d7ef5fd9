package androidx.compose.material3;

import app.runtime.CompositionLocalKey;
import graphics.ColorConstants;

/** Stand-in for the Material content-colour local: the colour of text and icons (black when unset). */
public final class ContentColorKt {
    public static final CompositionLocalKey LocalContentColor = new CompositionLocalKey(() -> new ColorConstants(ColorConstants.onLight));

    private ContentColorKt() {
    }
}
