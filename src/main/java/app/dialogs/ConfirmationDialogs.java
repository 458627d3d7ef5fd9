/*
 * Builds confirmation and yes/no dialogs through the Composer. open starts a column and emits an
 * optional title and the message, each public method then adds its buttons, and composer.end
 * closes that column. Every button hides the DialogState before running its callback.
 */
package app.dialogs;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import modifiers.ComposeModifier;

/** The shared library's confirmation dialogs, shown as a column of their message and buttons. */
public final class ConfirmationDialogs {
    /** Label and placeholder content of the dialogs' text fields: none. */
    public static final Object NO_LABEL = null;
    public static final Object NO_PLACEHOLDER = null;

    private ConfirmationDialogs() {
    }

    /** Message with a positive and a negative button; each closes the dialog and tells callback which. */
    public static void questionDialog(DialogState state, ComposeModifier modifier, String message, String title, Integer positive,
                         Integer negative, boolean cancelOnTouchOutside, Function1 callback, Composer composer, int changed) {
        // open leaves a group open that the end call below closes, so any early return between
        // them would leave the composer unbalanced.
        open(composer, modifier, title, message);
        // positive is unboxed for getString, so it must be non-null; this button is always
        // present.
        ViewEmitter.button(composer, composer.context.getString(positive), () -> {
            // Hiding first means a callback that shows the dialog again is not undone by this
            // button.
            state.hide();
            return callback.invoke(Boolean.TRUE);
        }, true);
        // With a null negative, the dialog has only the positive button.
        if (negative != null) {
            ViewEmitter.button(composer, composer.context.getString(negative), () -> {
                state.hide();
                return callback.invoke(Boolean.FALSE);
            }, true);
        }
        composer.end(true);
    }

    /** Message with a positive button that closes the dialog and runs callback, and an optional cancel. */
    public static void confirmationDialog(DialogState state, ComposeModifier modifier, String message, String title, Integer positive,
                         Integer negative, boolean cancelOnTouchOutside, Object extra, Function0 callback, Composer composer, int changed) {
        open(composer, modifier, title, message);
        ViewEmitter.button(composer, composer.context.getString(positive), () -> {
            state.hide();
            return callback.invoke();
        }, true);
        if (negative != null) {
            ViewEmitter.button(composer, composer.context.getString(negative), () -> {
                // The cancel button only hides the dialog; callback is not run.
                state.hide();
                return kotlin.Unit.INSTANCE;
            }, true);
        }
        composer.end(true);
    }

    private static void open(Composer composer, ComposeModifier modifier, String title, String message) {
        android.widget.LinearLayout column = ViewEmitter.startRow(composer, true, null);
        // modifier is optional and, when present, applies to the column itself.
        if (modifier != null) {
            modifier.applyTo(column);
        }
        // A null title is skipped, while message is always emitted.
        if (title != null) {
            ViewEmitter.text(composer, title);
        }
        ViewEmitter.text(composer, message);
    }
}
