/*
 * Re-runs divider with the captured modifier, colour, thickness and flags, so the composer can run
 * that group again.
 */
package app.binding;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.ComposeModifier;
import ui.components.ComposeComponentsKt;

/**
 * Restart block of divider: calls it again with the values and default flags it last used.
 */
public final class DividerRestart implements Function2 {
    public final ComposeModifier modifier;
    public final long color;
    public final float thickness;
    public final int changedFlags;
    public final int defaultFlags;

    public DividerRestart(ComposeModifier modifier, long color, float thickness, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags get their low bit set and go through updateChangedFlags, while
        // defaultFlags pass through unchanged, so parameters that used their defaults the first
        // time use them again.
        ComposeComponentsKt.divider(this.modifier, this.color, this.thickness, (Composer) composer, ComposeRuntime.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
