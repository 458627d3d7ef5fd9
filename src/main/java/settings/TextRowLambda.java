package settings;

/**
 * Re-runs textRow with the enabled flag, actions, title and subtitle captured when it was built.
 */
public final class TextRowLambda implements s5.e_2 {
    public final boolean enabled;
    public final s5.a_2 firstAction;
    public final s5.a_2 secondAction;
    public final s5.a_2 thirdAction;
    public final String title;
    public final String subtitle;
    public final s5.a_2 fourthAction;
    public final int changedFlags;

    public TextRowLambda(boolean enabled, s5.a_2 firstAction, s5.a_2 secondAction, s5.a_2 thirdAction, String title,
            String subtitle, s5.a_2 fourthAction, int changedFlags) {
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.title = title;
        this.subtitle = subtitle;
        this.fourthAction = fourthAction;
        this.changedFlags = changedFlags;
    }

    @Override // s5.e_2
    public final Object g(Object composerArg, Object changedArg) {
        U0.q_2 composer = (U0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags, with bit 0 forced on, are passed through U0.y_2.y, the same way as
        // in SwitchRowLambda.
        int updatedFlags = U0.y_2.y(this.changedFlags | 1);
        SettingsItems.textRow(this.enabled, this.firstAction, this.secondAction, this.thirdAction, this.title,
                this.subtitle, this.fourthAction, composer, updatedFlags);
        return e5.o_2.a;
    }
}
