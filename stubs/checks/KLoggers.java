package checks;

import android.util.Log;

/** Stand-in for Compose's internal warning log. */
public final class KLoggers {
    private KLoggers() {
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
