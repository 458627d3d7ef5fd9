/*
 * Creates dialog states and painters for composable dialog code.
 */
package app.dialogs;

import app.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import surface.SurfaceDefaults;

/** The shared library's remembered dialog state and painter helpers. */
public final class DialogStateHelpers {
    private DialogStateHelpers() {
    }

    /** A dialog state kept across recompositions. */
    public static DialogState rememberDialogState(Composer composer) {
        // DialogState::new is the factory that remember uses to build the state it keeps.
        return (DialogState) SurfaceDefaults.remember(composer, DialogState::new);
    }

    /** A painter for drawable resource id. */
    public static Painter painterResource(Integer id, Composer composer) {
        // Builds a new Painter from id on every call; unlike the dialog state, nothing is
        // remembered.
        return new Painter(id);
    }
}
