package app.binding;

import android.widget.CheckBox;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import graphics.TextLayoutFactory;
import kotlin.jvm.functions.Function0;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Material tri-state checkbox: a CheckBox showing state (On is checked); a click
 * calls onClick, and the state comes back from the caller on the next pass.
 */
public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static void build(int flags, LayoutState state, Composer composer, ComposeModifier modifier, TextLayoutFactory shape, Function0 onClick, boolean enabled) {
        CheckBox box = ViewEmitter.checkBox(composer, state == LayoutState.On, null, enabled);
        box.setOnClickListener(onClick == null ? null : v -> {
            box.setChecked(state == LayoutState.On);
            onClick.invoke();
        });
        if (modifier != null) {
            modifier.applyTo(box);
        }
    }
}
