/*
 * Resolves a string resource to a URL and opens it through WebsiteHelper.
 */
package helpers;

import android.app.Activity;

/** The shared library's view-intent helper. */
public final class ViewIntentHelper {
    private ViewIntentHelper() {
    }

    /** Opens the URL held by string resource urlId. */
    public static void launchViewIntent(Activity activity, int urlId) {
        // The resource is read with the activity's configuration, so a localized URL is used when
        // one exists.
        WebsiteHelper.openWebsiteIntent(activity, activity.getString(urlId));
    }
}
