/*
 * Re-runs paddedContainer with the arguments it captured, so the composer can run that group
 * again.
 */
package app.binding;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.ComposeModifier;
import ui.components.ComposeComponentsKt;

/**
 * Restart block of paddedContainer (kind 6): calls it again with the modifier and item it last used.
 */
public final class ContainerRestart implements Function2 {
    public final ComposeModifier modifier;
    public final Function2 item;
    public final int changedFlags;
    public final int kind;

    public ContainerRestart(ComposeModifier modifier, Function2 item, int changedFlags, int kind) {
        this.modifier = modifier;
        this.item = item;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The low bit is set on the stored flags before they go through
        // ComposeRuntime.updateChangedFlags; the flags passed in to invoke are ignored.
        ComposeComponentsKt.paddedContainer(this.modifier, this.item, (Composer) composer, ComposeRuntime.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
