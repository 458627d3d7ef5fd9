/*
 * Creates one SoundPlayer when the holder is made and keeps it for the holder's lifetime.
 */
package controller;

import app.camera.SoundPlayer;

/** Holds the camera screen's sound player. */
public final class SoundHolder {
    public final Object player = new SoundPlayer();
}
