/*
 * Fills a settings group column. A feedback item and an invite-friends item are each shown only
 * when their flag is set, and after them a more-apps item and a divider are shown on every
 * executed run. Each item gets its label from a string resource and its click action from a
 * captured field.
 */
package settings;

import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layouts.ColumnScopeImpl;
import org.fossify.camera.R;
import ui.components.ComposeComponentsKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SettingsGroupLambda implements Function3 {
    public final boolean showFirstItem;
    public final Function0 onFirstItem;
    public final boolean showSecondItem;
    public final Function0 onSecondItem;
    public final Function0 onThirdItem;

    public SettingsGroupLambda(boolean showFirstItem, Function0 onFirstItem, boolean showSecondItem,
            Function0 onSecondItem, Function0 onThirdItem) {
        this.showFirstItem = showFirstItem;
        this.onFirstItem = onFirstItem;
        this.showSecondItem = showSecondItem;
        this.onSecondItem = onSecondItem;
        this.onThirdItem = onThirdItem;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScopeImpl scope = (ColumnScopeImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The column scope is not used after this check; a null scope only stops the call.
        Intrinsics.checkNotNullParameter(scope, "$this$SettingsGroup");
        // The bits come only from the caller, since nothing here asks the composer. For example,
        // changed 16 gives 16 & 17 = 16, which allows a skip, while 17 or 0 makes the body run.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            if (this.showFirstItem) {
                composer.startReplaceGroup(-404229601);
                SettingsItems.settingsItem(StringResources_androidKt.stringResource(R.string.feedback, composer), R.drawable.ic_feedback, this.onFirstItem, composer, 0);
            } else {
                // Hidden items open the same empty group key, so the group count matches on both
                // paths. end(false) closes it either way.
                composer.startReplaceGroup(-408915220);
            }
            composer.end(false);
            if (this.showSecondItem) {
                composer.startReplaceGroup(-403970844);
                SettingsItems.settingsItem(StringResources_androidKt.stringResource(R.string.invite_friends, composer), R.drawable.ic_invite, this.onSecondItem, composer, 0);
            } else {
                composer.startReplaceGroup(-408915220);
            }
            composer.end(false);
            // The third item has no flag and no group of its own, so it appears whenever the body
            // runs.
            SettingsItems.settingsItem(StringResources_androidKt.stringResource(R.string.more_apps_from_us, composer), R.drawable.ic_more_apps, this.onThirdItem, composer, 0);
            // The divider follows the last item of the group.
            ComposeComponentsKt.divider(null, 0L, 0.0f, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
