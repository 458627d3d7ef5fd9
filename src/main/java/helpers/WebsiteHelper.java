/*
 * Builds a view intent for a URL and starts it, reporting a missing browser with a short toast.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** The shared library's website helper. */
public final class WebsiteHelper {
    private WebsiteHelper() {
    }

    /** Opens url in a browser; without one, says that no app was found. */
    public static void openWebsiteIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; the toast goes through ContextHelpers, so
            // it is posted to the main thread.
            ContextHelpers.toast(context, org.fossify.camera.R.string.no_app_found, Toast.LENGTH_SHORT);
        }
    }
}
