/*
 * Lays out the donation page in one column: a back button, the title, a clickable website row, and
 * then the one-time and recurring choices through choiceRows. A click on any choice hands the
 * second value of its pair to onSelect, and a click on the website row hands the URL to
 * onOpenWebsite.
 */
package ui.components;

import java.util.List;

import app.binding.ScreenLambda;
import app.runtime.Composer;
import app.runtime.RecomposeScope;
import app.runtime.ViewEmitter;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.fossify.camera.R;

/** The shared library's donation screen: the website, then the one-time and recurring choices. */
public final class DonationScreen {
    private DonationScreen() {
    }

    public static void show(List oneTime, List recurring, Function0 onBack, Function1 onOpenWebsite, Function1 onSelect,
                         Composer composer, int changed) {
        ViewEmitter.startRow(composer, true, null);
        ViewEmitter.button(composer, composer.context.getString(R.string.about_back), onBack, true);
        ViewEmitter.text(composer, composer.context.getString(R.string.donation_title));
        String website = composer.context.getString(R.string.about_website_url);
        // The lambda captures the resolved URL, so a click passes exactly the string that is
        // shown.
        ViewEmitter.startRow(composer, false, () -> onOpenWebsite.invoke(website));
        ViewEmitter.text(composer, website);
        composer.end(true);
        ViewEmitter.text(composer, composer.context.getString(R.string.donation_one_time));
        choiceRows(oneTime, onSelect, composer, 0);
        ViewEmitter.text(composer, composer.context.getString(R.string.donation_recurring));
        choiceRows(recurring, onSelect, composer, 0);
        composer.end(true);
    }

    /** One row per (label, address) choice; a click hands the address to onItemClick. */
    public static void choiceRows(List items, Function1 onItemClick, Composer composer, int changed) {
        // A restart group lets this list recompose on its own; the composer it returns must be
        // used for every emit inside the group.
        Composer c = composer.startRestartGroup(-1283447390);
        // Each item must be a Pair of two CharSequence values; an empty list emits no rows, but
        // the group still opens and closes.
        for (Object item : items) {
            Pair choice = (Pair) item;
            ViewEmitter.startRow(c, true, () -> onItemClick.invoke(choice.getSecond()));
            ViewEmitter.text(c, (CharSequence) choice.getFirst());
            ViewEmitter.text(c, (CharSequence) choice.getSecond());
            c.end(true);
        }
        // A non-null scope receives a ScreenLambda holding the same items, callback and changed
        // value, so a later recomposition can run this function again with them.
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(items, onItemClick, changed, 15);
        }
    }
}
