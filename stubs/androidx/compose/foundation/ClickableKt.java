package androidx.compose.foundation;

import indication.IndicationSource;
import interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Compose clickable modifiers: the view gets a click listener calling onClick.
 */
public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); mask bit 2 defaults enabled to true. */
    public static ComposeModifier clickable(ComposeModifier modifier, MutableInteractionSource interactionSource, IndicationSource indication, boolean enabled, String onClickLabel,
            Function0 onClick, int mask) {
        // onClickLabel, the interaction source and the indication are dropped; Compose uses the
        // label for accessibility and the indication for press feedback.
        return clickable(modifier, (mask & 4) != 0 || enabled, onClick);
    }

    /** clickable(enabled, onClickLabel, onClick); mask bit 0 defaults enabled to true. */
    public static ComposeModifier clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    /** combinedClickable(interactionSource, indication, enabled, role, onLongClick, onClick). */
    public static ComposeModifier combinedClickable(ComposeModifier modifier, MutableInteractionSource interactionSource, IndicationSource indication, boolean enabled, Object role,
            Function0 onLongClick, Function0 onClick, int mask) {
        // Role and mask are ignored here too, so in this overload enabled is never defaulted.
        return clickable(modifier, enabled, onClick).then(view -> view.setOnLongClickListener(!enabled ? null : v -> {
            onLongClick.invoke();
            return true;
        }));
    }

    private static ComposeModifier clickable(ComposeModifier modifier, boolean enabled, Function0 onClick) {
        return modifier.then(view -> {
            view.setClickable(enabled);
            view.setEnabled(enabled);
            view.setOnClickListener(enabled ? v -> onClick.invoke() : null);
        });
    }
}
