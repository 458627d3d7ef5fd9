package settings;

/**
 * Re-runs switchRow with the values captured when it was built.
 */
public final class SwitchRowLambda implements s5.e_2 {
    public final boolean firstSetting;
    public final boolean secondSetting;
    public final s5.a_2 firstAction;
    public final s5.a_2 secondAction;
    public final s5.a_2 thirdAction;
    public final int changedFlags;

    public SwitchRowLambda(boolean firstSetting, boolean secondSetting, s5.a_2 firstAction, s5.a_2 secondAction,
            s5.a_2 thirdAction, int changedFlags) {
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    @Override // s5.e_2
    public final Object g(Object composerArg, Object changedArg) {
        U0.q_2 composer = (U0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags, with bit 0 forced on, are passed through U0.y_2.y instead.
        int updatedFlags = U0.y_2.y(this.changedFlags | 1);
        SettingsItems.switchRow(this.firstSetting, this.secondSetting, this.firstAction, this.secondAction,
                this.thirdAction, composer, updatedFlags);
        return e5.o_2.a;
    }
}
