/*
 * Holds switchRow's arguments and calls switchRow again on the composer it is invoked with;
 * changedArg is not read.
 */
package ui.components;

import app.binding.ToggleColors;

import app.runtime.Composer;
import app.runtime.ComposeRuntime;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import modifiers.ComposeModifier;

/**
 * Restart block for switchRow. It holds the values that call last used, including the colors it
 * resolved.
 */
public final class LabeledSwitchContent implements Function2 {
    public final ComposeModifier modifier;
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final boolean showIcon;
    public final Function1 onCheckedChange;
    public final ToggleColors colors;

    public LabeledSwitchContent(ComposeModifier modifier, String label, boolean checked, boolean enabled, boolean showIcon, Function1 onCheckedChange, ToggleColors colors,
            int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.showIcon = showIcon;
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
    }

    /**
     * If the flags returned by updateChangedFlags(1) keep bit 0, switchRow reuses the stored
     * colors and enabled. It reloads ToggleDefaults colors and sets enabled to true only when the
     * composer reports defaults invalid.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Calls switchRow again with the stored arguments and flags derived from 1.
        int changed = ComposeRuntime.updateChangedFlags(1);
        ComposeComponentsKt.switchRow(this.modifier, this.label, this.checked, this.enabled, this.showIcon, this.onCheckedChange, this.colors, composer, changed);
        return Unit.INSTANCE;
    }
}
