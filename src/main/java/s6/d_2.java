package s6;

import android.app.Activity;

/** The shared library's view-intent helper. */
public final class d_2 {
    private d_2() {
    }

    /** Opens the URL held by string resource urlId. */
    public static void launchViewIntent(Activity activity, int urlId) {
        g_2.openWebsiteIntent(activity, activity.getString(urlId));
    }
}
