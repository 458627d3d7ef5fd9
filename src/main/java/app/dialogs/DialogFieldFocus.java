/*
 * Requests focus on a dialog's field when the dialog's composition group is first created.
 */
package app.dialogs;

import app.binding.ScreenLambda;
import app.runtime.Composer;
import app.runtime.RecomposeScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.focus.FocusRequester;

/** The shared library's dialog helper that moves focus to a dialog's field when the dialog opens. */
public final class DialogFieldFocus {
    private DialogFieldFocus() {
    }

    public static void focusOnOpen(BoxScopeInstance box, FocusRequester focusRequester, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1346540553);
        // Gated on inserting so focus is requested when the group is first created, rather than on
        // each recomposition.
        if (c.inserting) {
            focusRequester.requestFocus();
        }
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the same box, focusRequester and changed values when this
            // group recomposes.
            scope.updateBlock = new ScreenLambda(box, focusRequester, changed, 10);
        }
    }
}
