/*
 * Emits a back button through ViewEmitter and styles it only with what the caller gives: a
 * modifier when it is non-null, and a background when the colour is specified.
 */
package ui.components;

import android.widget.Button;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import kotlin.jvm.functions.Function0;
import modifiers.ComposeModifier;

/** The shared library's navigation (back) button of a top bar. */
public final class TopBarBackButton {
    /** The button's label, read by accessibility services. */
    public static final String BACK_LABEL = "Back";

    private TopBarBackButton() {
    }

    /** A button labelled label on containerColor; a click runs onClick. */
    public static void show(Function0 onClick, ComposeModifier modifier, Object icon, long containerColor, String label,
                         Composer composer, int changed) {
        Button button = ViewEmitter.button(composer, label, onClick, true);
        if (modifier != null) {
            modifier.applyTo(button);
        }
        // UNSPECIFIED keeps the button's default background; any other packed colour is first
        // converted to an ARGB int.
        if (containerColor != ColorConstants.UNSPECIFIED) {
            button.setBackgroundColor(ColorConstants.toArgb(containerColor));
        }
    }
}
