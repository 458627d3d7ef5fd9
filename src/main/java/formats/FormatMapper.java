/*
 * Converts a recorder quality to the resolution preset whose constant has the same name.
 */
package formats;

import models.ResolutionPreset;
import recorder.VideoQuality;

/** Maps the recorder's video qualities to the app's video resolutions. */
public final class FormatMapper {
    private FormatMapper() {
    }

    public static ResolutionPreset toPreset(VideoQuality quality) {
        // valueOf throws IllegalArgumentException when ResolutionPreset has no constant of that
        // name.
        return ResolutionPreset.valueOf(quality.name());
    }
}
