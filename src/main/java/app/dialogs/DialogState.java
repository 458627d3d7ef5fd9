/*
 * Wraps a Boolean ValueHolder that starts false and decides whether a dialog's content is
 * composed.
 */
package app.dialogs;

import app.runtime.Composer;
import app.runtime.EmptyMarker;
import app.runtime.ValueHolder;
import lambdas.ComposableContent;

/** Whether a dialog is shown, kept in observable state so the screen recomposes when it changes. */
public final class DialogState {
    public final ValueHolder shown = new ValueHolder(Boolean.FALSE, EmptyMarker.STRUCTURAL_EQUALITY);

    public final void show() {
        this.shown.setValue(Boolean.TRUE);
    }

    public final void hide() {
        this.shown.setValue(Boolean.FALSE);
    }

    /** Shows (true) or hides (false) the dialog. */
    public final void set(boolean shown) {
        // The same as show or hide, for callers that already hold a boolean.
        this.shown.setValue(shown);
    }

    /** Composes the dialog's content while it is shown. */
    public final void showContent(ComposableContent content, Composer composer, int changed) {
        // The group is opened and closed whether or not content runs, which keeps the composer's
        // groups balanced when shown flips.
        composer.startReplaceGroup(-1512235221);
        if ((Boolean) this.shown.getValue()) {
            content.invoke(composer, 0);
        }
        composer.end(false);
    }
}
