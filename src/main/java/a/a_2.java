package a;

import app.dialogs.DialogState;
import app.runtime.Composer;

/** The shared library's remembered dialog state and painter helpers. */
public final class a_2 {
    private a_2() {
    }

    /** A dialog state kept across recompositions. */
    public static DialogState G(Composer composer) {
        return (DialogState) surface.SurfaceDefaults.remember(composer, DialogState::new);
    }

    /** A painter for drawable resource id. */
    public static r1.b_2 E(Integer id, Composer composer) {
        return new r1.b_2(id);
    }
}
