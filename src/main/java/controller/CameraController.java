package controller;

import config.BaseConfig;

import org.fossify.camera.activities.MainActivity;

import video.RecordEvent;

/**
 * The camera screen's controller as the recording events see it: the activity it drives, the
 * settings, the sounds and the last recording event; camera.CameraController is the one in use.
 */
public class CameraController {
    public final MainActivity activity;
    public final ActivityHolder activityHolder;
    public final BaseConfig settings;
    public final SoundHolder soundHolder = new SoundHolder();
    public RecordEvent lastRecordEvent;

    public CameraController(MainActivity activity, BaseConfig settings) {
        this.activity = activity;
        this.activityHolder = new ActivityHolder(activity);
        this.settings = settings;
    }
}
