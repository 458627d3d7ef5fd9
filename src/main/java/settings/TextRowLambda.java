package settings;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs supportGroup with the enabled flag, actions, title and subtitle captured when it was built.
 */
public final class TextRowLambda implements Function2 {
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final String title;
    public final String subtitle;
    public final Function0 fourthAction;
    public final int changedFlags;

    public TextRowLambda(boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, String title,
            String subtitle, Function0 fourthAction, int changedFlags) {
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.title = title;
        this.subtitle = subtitle;
        this.fourthAction = fourthAction;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags, with bit 0 forced on, are passed through updateChangedFlags, the same way as
        // in SwitchRowLambda.
        int updatedFlags = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
        SettingsItems.supportGroup(this.enabled, this.firstAction, this.secondAction, this.thirdAction, this.title,
                this.subtitle, this.fourthAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
