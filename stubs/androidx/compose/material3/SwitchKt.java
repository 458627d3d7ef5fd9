package androidx.compose.material3;

import android.content.res.ColorStateList;
import android.widget.Switch;

import app.binding.ToggleColors;
import app.runtime.Composer;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Material switch: an Android Switch; a click calls onCheckedChange(new value).
 */
public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, ComposeModifier modifier, Function2 thumbContent, boolean enabled, ToggleColors colors,
            MutableInteractionSource interactionSource, Composer composer, int flags) {
        Switch view = ViewEmitter.switchView(composer, checked, onCheckedChange, enabled);
        if (colors != null && colors.checkedTrackColor != 0L) {
            // Only checkedTrackColor is used, tinting the track in every state; Compose colours
            // each part per state.
            view.setTrackTintList(ColorStateList.valueOf(ColorConstants.toArgb(colors.checkedTrackColor)));
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }
}
