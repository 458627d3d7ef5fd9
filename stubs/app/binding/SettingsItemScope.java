package app.binding;

import app.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Stand-in for a settings-item scope: show() composes its block for the given argument. */
public final class SettingsItemScope {
    public final Function3 block;

    public SettingsItemScope(Function3 block) {
        this.block = block;
    }

    public void show(Object argument, Composer composer, int changed) {
        this.block.invoke(argument, composer, changed);
    }
}
