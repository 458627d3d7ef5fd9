/*
 * Reads and writes the camera's own preference keys through the prefs inherited from BaseConfig.
 * Each getter falls back to a fixed default, and each setter applies its change asynchronously.
 */
package org.fossify.camera.helpers;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import config.BaseConfig;
import model.ResolutionMode;

/** The camera's own settings, on top of the shared library's. */
public final class Config extends BaseConfig {
    public Config(Context context) {
        super(context);
    }

    public static Config newInstance(Context context) {
        // Prefers the application context so the config does not keep an activity alive; the
        // passed context is used only when there is none.
        return new Config(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Photo capture favours quality (adds the high-resolution sizes) unless set to minimise latency. */
    public ResolutionMode captureMode() {
        // The stored number is an ordinal of ResolutionMode, so it must stay within values(); with
        // nothing stored, MAXIMIZE_QUALITY is used.
        return ResolutionMode.values()[prefs.getInt("capture_mode", ResolutionMode.MAXIMIZE_QUALITY.ordinal())];
    }

    /** The saved resolution index for photos or videos of the front or back lens. */
    public int resolutionIndex(boolean photo, boolean front) {
        // The key combines lens and kind: a photo on the back lens reads
        // back_photo_resolution_index. Each of the four combinations keeps its own index, 0 by
        // default.
        return prefs.getInt((front ? "front_" : "back_") + (photo ? "photo" : "video") + "_resolution_index", 0);
    }

    public void setResolutionIndex(boolean photo, boolean front, int index) {
        prefs.edit().putInt((front ? "front_" : "back_") + (photo ? "photo" : "video") + "_resolution_index", index).apply();
    }

    /** 0 off, 1 on, 2 auto, 3 always on. */
    public int flashMode() {
        return prefs.getInt("flash_mode", 0);
    }

    public void setFlashMode(int mode) {
        prefs.edit().putInt("flash_mode", mode).apply();
    }

    /** The photo timer's delay in seconds (0: none). */
    public int timerDelay() {
        return prefs.getInt("timer_delay", 0);
    }

    public void setTimerDelay(int seconds) {
        prefs.edit().putInt("timer_delay", seconds).apply();
    }

    public String savePhotosFolder() {
        String def = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").getAbsolutePath();
        // Same key and default as the settings screen, so both agree on the folder.
        return prefs.getString("save_photos", def);
    }

    public boolean isFrontLast() {
        return prefs.getBoolean("last_used_camera_front", false);
    }

    public void setFrontLast(boolean front) {
        prefs.edit().putBoolean("last_used_camera_front", front).apply();
    }

    public boolean isPhotoMode() {
        // With nothing stored, the camera starts in photo mode.
        return prefs.getBoolean("init_photo_mode", true);
    }

    public void setPhotoMode(boolean photo) {
        prefs.edit().putBoolean("init_photo_mode", photo).apply();
    }
}
