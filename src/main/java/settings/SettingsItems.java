/*
 * Composes the About screen's help and support groups from labeledText rows. Each group opens a
 * restart group, then either draws a contentColumn with a title block and a content lambda or lets
 * the composer skip. Afterwards it stores an update block built from its own arguments, so the
 * group can be run again on its own. settingsItem is the row used for the support links.
 */
package settings;

import app.binding.TextComponents;
import app.runtime.Composer;
import app.runtime.RecomposeScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.fossify.camera.R;
import lambdas.ComposableLambdaFactory;
import ui.components.ComposeComponentsKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The About screen's settings rows: a clickable item with an icon, and the two titled groups of
 * items (the "help us" links group and the support group with a title row).
 */
public final class SettingsItems {
    private SettingsItems() {
    }

    /** A clickable row showing icon and title; a click calls onClick. */
    public static void settingsItem(String title, int icon, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1352617231);
        // Only the title, the icon, enabled set to true and onClick are given; the other arguments
        // are left at null or zero.
        ComposeComponentsKt.labeledText(null, title, null, 0L, 0, 0, icon, true, onClick, null, composer, 0, 4 | 8 | 16 | 32);
        composer.end(false);
    }

    /**
     * The "Help us" group: the first and second items only when their flags are set, then the third
     * item and a divider.
     */
    public static void helpUsGroup(boolean showFirst, boolean showSecond, Function0 onFirst, Function0 onSecond,
            Function0 onThird, Composer composer, int changed) {
        composer.startRestartGroup(-1108210937);
        // Bit 1 of changed asks the composer whether to run; when it says no, the group is skipped
        // without redrawing.
        if (composer.shouldExecute(changed & 1, true)) {
            // The title is read from resources before the title block is built.
            ComposeComponentsKt.contentColumn(null, groupTitle(composer, 1, StringResources_androidKt.stringResource(R.string.about_help_us, composer)),
                    ComposableLambdaFactory.create(-1590461342,
                            new SettingsGroupLambda(showFirst, onFirst, showSecond, onSecond, onThird), composer),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup follows the start above on both branches; a null scope means no update
        // block is stored.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored block carries the same five arguments and changed, so a rerun draws the
            // group with the same inputs.
            scope.updateBlock = new SwitchRowLambda(showFirst, showSecond, onFirst, onSecond, onThird, changed);
        }
    }

    /**
     * The "Support" group: a row of title and subtitle that calls onTitle, then the FAQ item only
     * when enabled, the e-mail and website items, and a divider.
     */
    public static void supportGroup(boolean enabled, Function0 onFirst, Function0 onSecond, Function0 onThird, String title,
            String subtitle, Function0 onTitle, Composer composer, int changed) {
        composer.startRestartGroup(1921383690);
        // Same run-or-skip check as in helpUsGroup.
        if (composer.shouldExecute(changed & 1, true)) {
            ComposeComponentsKt.contentColumn(null, groupTitle(composer, 2, StringResources_androidKt.stringResource(R.string.about_support, composer)),
                    ComposableLambdaFactory.create(1465790601, (Function3) (scope, c, f) -> {
                        Composer inner = (Composer) c;
                        // The title row has no icon and calls onTitle when clicked.
                        ComposeComponentsKt.labeledText(null, title, subtitle, 0L, 0, 0, null, true, onTitle, null, inner, 0, 8 | 16 | 32);
                        // enabled hides only the FAQ item; the e-mail and website items always
                        // show.
                        if (enabled) {
                            settingsItem(StringResources_androidKt.stringResource(R.string.about_faq, inner), R.drawable.ic_feedback, onFirst, inner, 0);
                        }
                        settingsItem(StringResources_androidKt.stringResource(R.string.about_email, inner), R.drawable.ic_invite, onSecond, inner, 0);
                        settingsItem(StringResources_androidKt.stringResource(R.string.about_website, inner), R.drawable.ic_more_apps, onThird, inner, 0);
                        // The divider ends the group after the last item.
                        ComposeComponentsKt.divider(null, 0L, 0.0f, inner, 0, 7);
                        return Unit.INSTANCE;
                    }, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in helpUsGroup, the rerun block keeps every argument, including title, subtitle
            // and changed.
            scope.updateBlock = new TextRowLambda(enabled, onFirst, onSecond, onThird, title, subtitle, onTitle, changed);
        }
    }

    /** A group title block showing title. */
    private static Function2 groupTitle(Composer composer, int key, String title) {
        // Keys 1 and 2 keep the two groups' title blocks apart.
        return ComposableLambdaFactory.create(key, (Function2) (c, f) -> {
            TextComponents.text(title, null, 0L, 0L, null, 0L, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
