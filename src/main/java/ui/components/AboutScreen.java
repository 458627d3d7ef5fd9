/*
 * Builds the About layout with one Composer. An outer column holds the back button and a
 * ScrollView, and inside the ScrollView a second column receives the four sections in a fixed
 * order. Each section is passed the same composer and 0.
 */
package ui.components;

import android.widget.ScrollView;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableContent;

import org.fossify.camera.R;

/** The shared library's About screen: a back button, then its four sections in order in a scrolling column. */
public final class AboutScreen {
    private AboutScreen() {
    }

    public static void show(Function0 onBack, ComposableContent helpUs, ComposableContent support, ComposableContent social,
                         ComposableContent other, Composer composer, int changed) {
        ViewEmitter.startRow(composer, true, null);
        ViewEmitter.button(composer, composer.context.getString(R.string.about_back), onBack, true);
        composer.startView(1007, ScrollView::new);
        ViewEmitter.startRow(composer, true, null);
        helpUs.invoke(composer, 0);
        support.invoke(composer, 0);
        social.invoke(composer, 0);
        other.invoke(composer, 0);
        // The three ends close the inner column, the ScrollView and the outer column, in reverse
        // order of how they were opened above.
        composer.end(true);
        composer.end(true);
        composer.end(true);
    }
}
