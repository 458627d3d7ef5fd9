package app.binding;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import kotlin.jvm.functions.Function2;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Material list item: a horizontal row (the modifier's click handler on it) with
 * the leading content, a column of headline and supporting content, and the trailing content.
 */
public final class RowComponents {
    private RowComponents() {
    }

    /**
     * Only the container colour of colors is used here, and tonalElevation and shadowElevation are
     * ignored, unlike Material 3's ListItem, which also colours the headline, supporting and
     * trailing content and draws both elevations.
     */
    public static void listRow(Function2 headline, ComposeModifier modifier, Function2 supporting, Function2 leading, Function2 trailing, RowColors colors,
            float tonalElevation, float shadowElevation, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1427150227);
        LinearLayout row = ViewEmitter.startRow(composer, false, null);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        int pad = Math.round(16 * row.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (colors != null && colors.containerColor != 0L) {
            row.setBackgroundColor(ColorConstants.toArgb(colors.containerColor));
        }
        if (modifier != null) {
            modifier.applyTo(row);
        }
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        LinearLayout texts = (LinearLayout) composer.startView(1007, LinearLayout::new);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        headline.invoke(composer, 0);
        if (supporting != null) {
            supporting.invoke(composer, 0);
        }
        composer.end(true);
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        composer.end(true);
        composer.end(false);
    }
}
