/*
 * Composable lambda used as switchRow's switch block. With index 0 it provides a null
 * TouchTargetLocals.enforcement and, inside that, composes a copy of itself with index 1. Any
 * other index draws the Switch with a remembered checked-change handler, the given colors and the
 * interaction source it was given.
 */
package ui.components;

import app.binding.ToggleColors;
import app.binding.TouchTargetLocals;

import app.runtime.Composer;
import app.runtime.ComposeRuntime;
import app.runtime.Defaults;

import callbacks.CheckedChangeAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import interaction.MutableInteractionSource;

import lambdas.ComposableLambdaFactory;
import androidx.compose.material3.SwitchKt;

public final class SwitchContent implements Function2 {
    /**
     * 0 selects the outer wrapper and any other value the switch itself. switchRow creates index
     * 0, and the wrapper creates index 1.
     */
    public final int index;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean showIcon;
    public final boolean enabled;
    public final ToggleColors colors;
    public final MutableInteractionSource interactionSource;

    public SwitchContent(boolean checked, Function1 onCheckedChange, boolean showIcon, boolean enabled, ToggleColors colors, MutableInteractionSource interactionSource, int index) {
        this.index = index;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // (changed & 3) != 2 is false only when bit 0 is clear and bit 1 is set; in
                    // that case the group is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // wraps the switch below in a provided local
                        ComposeRuntime.provide(TouchTargetLocals.enforcement.provides(null),
                                ComposableLambdaFactory.create(-1693634997, new SwitchContent(this.checked, this.onCheckedChange, this.showIcon, this.enabled, this.colors, this.interactionSource, 1), composer),
                                composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 1 and any other non-zero value take this branch alike.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Function1 callback = this.onCheckedChange;
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt when the composer reports the callback changed or
                        // the slot still holds Defaults.EMPTY. CheckedChangeAction captures only
                        // the callback, so a changed checked alone keeps the old handler.
                        if (callbackChanged || remembered == Defaults.EMPTY) {
                            remembered = new CheckedChangeAction(1, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 handler = (Function1) remembered;
                        boolean isChecked = this.checked;
                        // Thumb content is defaultContent only when showIcon and checked are both
                        // true; otherwise it is null.
                        SwitchKt.Switch(isChecked, handler, null, this.showIcon && isChecked ? ComposeComponentsKt.defaultContent : null, this.enabled,
                                this.colors, this.interactionSource, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
