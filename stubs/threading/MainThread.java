package threading;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the camera library's main-thread helpers. */
public final class MainThread {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Posts the task to the main thread. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
