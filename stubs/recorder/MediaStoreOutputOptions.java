package recorder;

import output.OutputTarget;

/**
 * Stand-in for the recorder's media-store output options. Its two fields, mediaStoreConfig and
 * storeConfig, point at the same settings.
 */
public class MediaStoreOutputOptions implements OutputTarget {
    public final MediaStoreConfig mediaStoreConfig;
    public final MediaStoreConfig storeConfig;

    public MediaStoreOutputOptions(MediaStoreConfig config) {
        this.mediaStoreConfig = config;
        this.storeConfig = config;
    }
}
