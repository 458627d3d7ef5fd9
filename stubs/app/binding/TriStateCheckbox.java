package app.binding;

import android.widget.CheckBox;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import graphics.Shape;
import kotlin.jvm.functions.Function0;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Material tri-state checkbox: a CheckBox showing state (On is checked); a click
 * calls onClick, and the state comes back from the caller on the next pass.
 */
public final class TriStateCheckbox {
    private TriStateCheckbox() {
    }

    public static void build(int flags, ToggleableState state, Composer composer, ComposeModifier modifier, Shape shape, Function0 onClick, boolean enabled) {
        // Indeterminate shows as unchecked here, the same as Off, while Material's
        // TriStateCheckbox draws a dash for it.
        CheckBox box = ViewEmitter.checkBox(composer, state == ToggleableState.On, null, enabled);
        box.setOnClickListener(onClick == null ? null : v -> {
            box.setChecked(state == ToggleableState.On);
            onClick.invoke();
        });
        if (modifier != null) {
            modifier.applyTo(box);
        }
    }
}
