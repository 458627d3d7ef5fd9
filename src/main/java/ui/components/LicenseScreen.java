/*
 * Builds the licences page: an outer column that holds a restartable top bar and a lazy list. A
 * ScreenLambda fills a LazyListIntervalContent with the list's content, and that content is then
 * shown through the composer.
 */
package ui.components;

import app.binding.ScreenLambda;
import app.runtime.Composer;
import app.runtime.RecomposeScope;
import app.runtime.ViewEmitter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.fossify.camera.R;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import kotlinx.collections.immutable.PersistentList;

/** The shared library's licences screen: a back button and one row per licence. */
public final class LicenseScreen {
    private LicenseScreen() {
    }

    /** The screen; a click on a licence hands its URL string id to onItemClick. */
    public static void show(Function0 onBack, PersistentList items, Function1 onItemClick, Composer composer, int changed) {
        ViewEmitter.startRow(composer, true, null);
        topBar(onBack, items, composer, 0);
        LazyListIntervalContent scope = new LazyListIntervalContent();
        // Fills scope before show is called, so the list is shown with its content; the padding is
        // zero on both axes.
        new ScreenLambda(17, items, onItemClick).invoke(scope, new PaddingValues(0f, 0f));
        scope.show(composer);
        composer.end(true);
    }

    /** The screen's bar (back button and title), restartable on its own. */
    public static void topBar(Function0 onBack, PersistentList items, Composer composer, int changed) {
        // Its own restart group lets the bar recompose without the list.
        Composer c = composer.startRestartGroup(1052417434);
        ViewEmitter.button(c, c.context.getString(R.string.about_back), onBack, true);
        ViewEmitter.text(c, c.context.getString(R.string.licenses_title));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            // The saved ScreenLambda keeps onBack, items and changed, so only the bar is run
            // again.
            scope.updateBlock = new ScreenLambda(onBack, items, changed, 16);
        }
    }
}
