package app.binding;

import android.widget.LinearLayout;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.ComposeModifier;

/** Stand-in for the Material IconButton: a clickable row holding the content; a click calls onClick. */
public final class IconButtons {
    private IconButtons() {
    }

    /**
     * Unlike Material's IconButton, enabled is ignored, so a disabled button still takes clicks;
     * colours and shape are ignored too.
     */
    public static void show(Function0 onClick, ComposeModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Function2 content, Composer composer, int changed) {
        LinearLayout row = ViewEmitter.startRow(composer, false, onClick);
        if (modifier != null) {
            modifier.applyTo(row);
        }
        content.invoke(composer, 0);
        composer.end(true);
    }
}
