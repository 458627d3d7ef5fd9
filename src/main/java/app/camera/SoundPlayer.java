/*
 * Wraps a single MediaActionSound so camera code can play a system sound and chain a follow-up
 * action.
 */
package app.camera;

import android.media.MediaActionSound;

/** Plays the camera's system sounds. */
public final class SoundPlayer {
    /** The sound played when a video recording ends. */
    public static final int STOP_VIDEO_RECORDING_SOUND = MediaActionSound.STOP_VIDEO_RECORDING;

    private final MediaActionSound sound = new MediaActionSound();

    /** Plays the sound, then runs onPlayed if given. */
    public void play(int soundName, Runnable onPlayed) {
        // play returns without waiting for the sound, so onPlayed runs as soon as playback is
        // requested, not when it ends.
        sound.play(soundName);
        if (onPlayed != null) {
            onPlayed.run();
        }
    }
}
