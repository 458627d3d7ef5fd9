/*
 * Finds the Activity behind any Context by unwrapping ContextWrapper layers.
 */
package app.context;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Context helpers of the shared library's composables. */
public final class ActivityFinder {
    private ActivityFinder() {
    }

    /** The activity that context is or wraps; fails when there is none. */
    public static Activity activityOf(Context context) {
        Context current = context;
        // Activity is itself a ContextWrapper, so the check inside the loop sees it. A
        // ContextThemeWrapper around an Activity returns on the second pass. A null or non-wrapper
        // context skips the loop and throws.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("No activity in the context chain");
    }
}
