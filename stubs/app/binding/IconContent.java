package app.binding;

import android.widget.ImageView;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import modifiers.ComposeModifier;

/** Stand-in for the Material Icon: an ImageView with the description (and the modifier's click handler). */
public final class IconContent {
    private IconContent() {
    }

    public static void show(Object icon, String description, ComposeModifier modifier, long tint, Composer composer, int changed, int mask) {
        ImageView view = ViewEmitter.icon(composer, 0, description);
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }
}
