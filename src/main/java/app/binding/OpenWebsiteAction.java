/*
 * Opens the about-website URL from resources through a kind 16 background task.
 */
package app.binding;

import android.content.Context;

import app.background.BackgroundTask;
import app.context.ActivityFinder;
import kotlin.jvm.functions.Function0;

import org.fossify.camera.R;

/** A no-argument callback whose invoke() dispatches on kind; kind 1 opens the original app's website. */
public final class OpenWebsiteAction implements Function0 {
    public final Context context;
    public final int kind;

    public OpenWebsiteAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // The URL is read when the callback runs, and the task is given the activity found
                // for the stored context.
                return new BackgroundTask(16, this.context.getString(R.string.about_website_url), ActivityFinder.activityOf(this.context)).invoke();
        }
    }
}
