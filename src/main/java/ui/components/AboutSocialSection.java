/*
 * Renders the social section as a title and one website row. header and row are package-level
 * helpers that emit a title, or a clickable labelled row, and any section can reuse them.
 */
package ui.components;

import android.app.Activity;

import app.background.BackgroundTask;
import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.fossify.camera.R;

/** A composable About-screen section whose invoke() dispatches on kind; kind 1 is the social links. */
public final class AboutSocialSection implements Function2 {
    public final Activity activity;
    public final int kind;

    public AboutSocialSection(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // There is only a default branch, so kind does not change the output.
        switch (this.kind) {
            default:
                header(c, R.string.about_social);
                // A click runs a BackgroundTask built with the website URL and this activity.
                row(c, this.activity.getString(R.string.about_website),
                        new BackgroundTask(16, this.activity.getString(R.string.about_website_url), this.activity));
                return Unit.INSTANCE;
        }
    }

    /** A section title. */
    static void header(Composer composer, int titleId) {
        ViewEmitter.text(composer, composer.context.getString(titleId));
    }

    /** A clickable row showing label; a click runs onClick. */
    static void row(Composer composer, String label, Function0 onClick) {
        // The row is opened with onClick and ended right after the label, so the label is its only
        // child.
        ViewEmitter.startRow(composer, false, onClick);
        ViewEmitter.text(composer, label);
        composer.end(true);
    }
}
