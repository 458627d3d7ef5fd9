package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.runtime.Composer;
import graphics.ColorConstants;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Material divider: a full-width line of the given thickness (dp) and colour.
 */
public final class DividerComponents {
    private DividerComponents() {
    }

    public static void horizontalDivider(ComposeModifier modifier, float thickness, long color, Composer composer, int flags) {
        View line = composer.startView(1008, View::new);
        int px = Math.max(1, Math.round(thickness * line.getResources().getDisplayMetrics().density));
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        line.setBackgroundColor(ColorConstants.toArgb(color));
        if (modifier != null) {
            modifier.applyTo(line);
        }
        composer.end(true);
    }
}
