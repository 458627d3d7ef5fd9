package recorder;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for the media-store output options' settings: the resolver and the collection. */
public final class MediaStoreConfig {
    public final ContentResolver resolver;
    public final Uri collectionUri;

    public MediaStoreConfig(ContentResolver resolver, Uri collectionUri) {
        this.resolver = resolver;
        this.collectionUri = collectionUri;
    }
}
