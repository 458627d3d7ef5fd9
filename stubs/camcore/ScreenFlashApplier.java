package camcore;

import camutil.ScreenFlashListener;

/** Stand-in for the camera library's screen flash: the UI that lights the screen before a front capture. */
public interface ScreenFlashApplier {
    /** Lights the screen until the expiration time (wall clock ms) and tells the listener once lit. */
    void apply(long expirationTimeMillis, ScreenFlashListener listener);

    /** Turns the screen flash off again. */
    void clear();
}
