/*
 * Decides whether the app lock applies by combining the stored protection switch with a
 * process-wide unlocked flag that all instances share.
 */
package config;

import android.content.Context;

/**
 * The shared library's app-lock state: locked while password protection is on and the app has not
 * been unlocked since the process started.
 */
public final class SecurityState {
    /**
     * Because this flag is static, one unlock() clears the lock for every instance until the
     * process ends.
     */
    private static boolean unlocked;
    private final BaseConfig config;
    public boolean locked;

    public SecurityState(Context context) {
        this.config = BaseConfig.newInstance(context);
    }

    /** Reads the protection setting and sets locked. */
    public void check() {
        // locked stays false until check() runs, so callers must call check() before reading it.
        this.locked = this.config.prefs.getBoolean("app_password_protection", false) && !unlocked;
    }

    /** Records a successful unlock for the rest of the process. */
    public void unlock() {
        unlocked = true;
        this.locked = false;
    }
}
