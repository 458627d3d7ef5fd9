/*
 * Draws one FAQ entry inside a restart group as a column of its title and then its answer, with
 * the caller's modifier applied to that column. Either field may be a string resource id or any
 * other value shown as text.
 */
package ui.components;

import android.content.Context;
import android.widget.LinearLayout;

import app.binding.ScreenLambda;
import app.runtime.Composer;
import app.runtime.RecomposeScope;
import app.runtime.ViewEmitter;
import models.FaqEntry;
import modifiers.ComposeModifier;

/** The shared library's FAQ item: its question above its answer. */
public final class FaqItem {
    private FaqItem() {
    }

    public static void show(ComposeModifier modifier, FaqEntry item, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1808542153);
        LinearLayout column = ViewEmitter.startRow(c, true, null);
        modifier.applyTo(column);
        ViewEmitter.text(c, textOf(c.context, item.title));
        ViewEmitter.text(c, textOf(c.context, item.text));
        c.end(true);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            // Keeps the arguments, so this group can be run again on its own when it is asked to
            // recompose.
            scope.updateBlock = new ScreenLambda(modifier, item, changed, 14);
        }
    }

    /** A string resource id's text, or the value itself as text. */
    private static String textOf(Context context, Object value) {
        // An Integer is resolved as a resource id; anything else, null included, goes through
        // String.valueOf, so null shows as the text null.
        return value instanceof Integer ? context.getString((Integer) value) : String.valueOf(value);
    }
}
