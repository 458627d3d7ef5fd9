package app.binding;

import app.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Stand-in for a settings-label scope: show() composes its block for the given warning state. */
public final class SettingsLabelScope {
    public final Function3 block;

    public SettingsLabelScope(Function3 block) {
        this.block = block;
    }

    public void show(LabelWarningState state, Composer composer, int changed) {
        this.block.invoke(state, composer, changed);
    }
}
