package app.binding;

import android.widget.LinearLayout;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import graphics.Shape;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Material alert-dialog content: a column with the title, the text and then the
 * buttons, on the container colour.
 */
public final class ContentBuilder {
    private ContentBuilder() {
    }

    /**
     * Unlike Material's dialog content, the shape, tonal elevation and the button, icon, title and
     * text colours are ignored here.
     */
    public static void build(ComposableContent buttons, ComposeModifier modifier, Function2 title, Function2 text, Shape shape, long containerColor,
            float tonalElevation, long buttonColor, long iconColor, long titleColor, long textColor, Composer composer, int flags) {
        LinearLayout column = ViewEmitter.startRow(composer, true, null);
        if (containerColor != 0L) {
            column.setBackgroundColor(ColorConstants.toArgb(containerColor));
        }
        int pad = Math.round(24 * column.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        if (modifier != null) {
            modifier.applyTo(column);
        }
        if (title != null) {
            composer.startReplaceGroup(1);
            title.invoke(composer, 0);
            composer.end(false);
        }
        if (text != null) {
            composer.startReplaceGroup(2);
            text.invoke(composer, 0);
            composer.end(false);
        }
        buttons.invoke(composer, 0);
        composer.end(true);
    }
}
