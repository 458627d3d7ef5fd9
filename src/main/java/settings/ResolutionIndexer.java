/*
 * Answers which resolution index is selected for a photo or a video on the front or back lens by
 * asking Config on each call.
 */
package settings;

import org.fossify.camera.helpers.Config;

/** Reads which resolution the user picked for photos or videos of a lens. */
public final class ResolutionIndexer {
    public final int kind;
    public final Config config;

    public ResolutionIndexer(int kind, Config config) {
        this.kind = kind;
        this.config = config;
    }

    public int selectedIndex(boolean photo, boolean front) {
        // Reads fresh each time, so a change in Config is seen on the next call.
        return config.resolutionIndex(photo, front);
    }
}
