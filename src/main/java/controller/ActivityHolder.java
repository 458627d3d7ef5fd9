package controller;

import org.fossify.camera.activities.MainActivity;

/** Holds the activity that messages about the camera are shown in. */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
