/*
 * Holds a reference to the camera's MainActivity so that camera code can reach it.
 */
package app.camera;

import org.fossify.camera.activities.MainActivity;

/** Holds the camera screen that a session record or the camera controller works for. */
public final class ActivityBinder {
    public final MainActivity activity;

    public ActivityBinder(MainActivity activity) {
        this.activity = activity;
    }
}
