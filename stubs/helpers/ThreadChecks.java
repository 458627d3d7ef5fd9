package helpers;

import android.os.Looper;

/** Stand-in for the camera library's main-thread assertion. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Throws IllegalStateException off the main thread. */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
