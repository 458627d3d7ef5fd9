package recorder;

import output.OutputTarget;

/**
 * Stand-in for the recorder's media-store output options: the media-store settings a recording is written with.
 */
public class MediaStoreOutputOptions implements OutputTarget {
    public final MediaStoreConfig mediaStoreConfig;

    public MediaStoreOutputOptions(MediaStoreConfig config) {
        this.mediaStoreConfig = config;
    }
}
