/*
 * Two activity helpers: one hands a URL to WebsiteHelper, the other hides the soft keyboard
 * through the input method service.
 */
package helpers;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Activity helpers of the shared library. */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    /** Opens the url in a browser; without one a toast says so. */
    public static void openUrl(Activity activity, String url) {
        WebsiteHelper.openWebsiteIntent(activity, url);
    }

    /** Hides the soft keyboard before another screen is opened. */
    public static void prepareForLaunch(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token, so the keyboard is
        // hidden either way.
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        // Without the input method service nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
