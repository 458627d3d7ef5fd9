package controller;

import config.BaseConfig;

import org.fossify.camera.activities.MainActivity;

import video.RecordEvent;

/** The camera screen's controller: the activity it drives, the settings, the sounds and the last recording event. */
public class CameraController {
    public final MainActivity activity;
    public final ActivityHolder activityHolder;
    public final BaseConfig settings;
    public final SoundHolder soundHolder = new SoundHolder();
    public RecordEvent lastRecordEvent;

    public CameraController(MainActivity activity) {
        this.activity = activity;
        this.activityHolder = new ActivityHolder(activity);
        this.settings = BaseConfig.newInstance(activity);
    }
}
