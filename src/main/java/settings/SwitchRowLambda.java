/*
 * invoke takes the composer from its first argument and unboxes the second argument only to check
 * its type, then discards it. Every other value comes from fields set once in the constructor.
 */
package settings;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs helpUsGroup with the values captured when it was built.
 */
public final class SwitchRowLambda implements Function2 {
    public final boolean firstSetting;
    public final boolean secondSetting;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * These are the change bits of the original call. They are reused on each invoke, so they
     * describe that call and not the current one.
     */
    public final int changedFlags;

    public SwitchRowLambda(boolean firstSetting, boolean secondSetting, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, int changedFlags) {
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException here, and a second
        // argument that is not an Integer fails on the next line.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags, with bit 0 forced on, are passed through updateChangedFlags instead.
        int updatedFlags = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
        SettingsItems.helpUsGroup(this.firstSetting, this.secondSetting, this.firstAction, this.secondAction,
                this.thirdAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
