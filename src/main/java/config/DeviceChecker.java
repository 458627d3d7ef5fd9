/*
 * Two static helpers: an API-level check and a way to keep work off the main thread.
 */
package config;

import android.os.Build;

/** The shared library's device checks. */
public final class DeviceChecker {
    private DeviceChecker() {
    }

    /** True on Android 12 and later, where the system supplies its own accent colours. */
    public static boolean isAndroid12OrLater() {
        // VERSION_CODES.S is API level 31.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Runs the block on a new thread when called on the main thread, else at once. */
    public static void ensureBackgroundThread(kotlin.jvm.functions.Function0 block) {
        // A thread without a looper gets null here, so it runs the block directly.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            // Each call from the main thread starts a new thread, and the caller does not wait for
            // it to finish.
            new Thread(block::invoke).start();
        } else {
            block.invoke();
        }
    }
}
