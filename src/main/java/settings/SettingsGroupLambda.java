package settings;

import ui.components.ComposeComponentsKt;

/**
 * Settings group with two optional items, one item that is always shown, and a closing divider.
 */
public final class SettingsGroupLambda implements s5.f {
    public final boolean showFirstItem;
    public final s5.a_2 onFirstItem;
    public final boolean showSecondItem;
    public final s5.a_2 onSecondItem;
    public final s5.a_2 onThirdItem;

    public SettingsGroupLambda(boolean showFirstItem, s5.a_2 onFirstItem, boolean showSecondItem,
            s5.a_2 onSecondItem, s5.a_2 onThirdItem) {
        this.showFirstItem = showFirstItem;
        this.onFirstItem = onFirstItem;
        this.showSecondItem = showSecondItem;
        this.onSecondItem = onSecondItem;
        this.onThirdItem = onThirdItem;
    }

    @Override // s5.f
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        A0.v_2 scope = (A0.v_2) scopeArg;
        U0.q_2 composer = (U0.q_2) composerArg;
        int changed = (Integer) changedArg;
        t5.k.e(scope, "$this$SettingsGroup");
        // The body runs unless changed & 17 is exactly 16.
        if (composer.Q(changed & 1, (changed & 17) != 16)) {
            if (this.showFirstItem) {
                composer.Y(-404229601);
                SettingsItems.settingsItem(b5.f.y(2131886506, composer), 2131231026, this.onFirstItem, composer, 0);
            } else {
                // Hidden items open the same empty group key, so the group count matches on both
                // paths. q(false) closes it either way.
                composer.Y(-408915220);
            }
            composer.q(false);
            if (this.showSecondItem) {
                composer.Y(-403970844);
                SettingsItems.settingsItem(b5.f.y(2131886605, composer), 2131230891, this.onSecondItem, composer, 0);
            } else {
                composer.Y(-408915220);
            }
            composer.q(false);
            // The third item is never conditional.
            SettingsItems.settingsItem(b5.f.y(2131886855, composer), 2131230916, this.onThirdItem, composer, 0);
            ComposeComponentsKt.divider(null, 0L, 0.0f, composer, 0, 7);
        } else {
            composer.T();
        }
        return e5.o_2.a;
    }
}
