package androidx.compose.material3;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import modifiers.ComposeModifier;
import vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;

/** Stand-in for the Material icon composables: each shows an ImageView with its description. */
public final class IconKt {
    private IconKt() {
    }

    /** Icon from a painter (a drawable resource); tint 0 or unspecified keeps its colours. */
    public static void Icon(Painter painter, String description, ComposeModifier modifier, long tint, Composer composer, int changed, int defaults) {
        show(ViewEmitter.icon(composer, painter.resId, description), modifier, tint);
    }

    /** Icon from a vector; the vector's name becomes the description when none is given. */
    public static void Icon(ImageVector vector, String description, ComposeModifier modifier, long tint, Composer composer, int changed, int defaults) {
        // The vector itself is never drawn here; only its name is used.
        show(ViewEmitter.icon(composer, 0, description != null ? description : vector.name), modifier, tint);
    }

    private static void show(ImageView view, ComposeModifier modifier, long tint) {
        if (modifier != null) {
            modifier.applyTo(view);
        }
        // In Compose a tint of 0 is Color.Transparent and hides the icon; here it keeps the
        // drawable's colours.
        if (tint == 0L || tint == ColorConstants.UNSPECIFIED) {
            view.clearColorFilter();
        } else {
            view.setColorFilter(ColorConstants.toArgb(tint), PorterDuff.Mode.SRC_IN);
        }
    }
}
