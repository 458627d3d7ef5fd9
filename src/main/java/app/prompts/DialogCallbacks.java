/*
 * Holds the dialog's close action as a function that takes no arguments.
 */
package app.prompts;

import kotlin.jvm.functions.Function0;

/** The callbacks a dialog runs; dismissAction closes it. */
public final class DialogCallbacks {
    public final Function0 dismissAction;

    public DialogCallbacks(Function0 dismissAction) {
        this.dismissAction = dismissAction;
    }
}
