package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/** Activity helpers of the shared library. */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    /** Opens the url in a browser; without one a toast says so. */
    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, org.fossify.camera.R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    /** Hides the soft keyboard before another screen is opened. */
    public static void prepareForLaunch(Activity activity) {
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
