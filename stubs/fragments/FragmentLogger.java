package fragments;

import android.util.Log;

/** Stand-in for the fragment manager's logging switch. */
public final class FragmentLogger {
    private FragmentLogger() {
    }

    public static boolean isLoggable(int level) {
        // Only the tag's log level counts here; FragmentManager also logs when debug logging has
        // been switched on through its static switch.
        return Log.isLoggable("FragmentManager", level);
    }
}
