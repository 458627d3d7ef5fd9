package recorder;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/** Stand-in for the media-store output options' settings: the resolver, the collection and the new row's values. */
public final class MediaStoreConfig {
    public final ContentResolver resolver;
    public final Uri collectionUri;
    /** The new row's values (name, type, folder, pending). */
    public final ContentValues contentValues = new ContentValues();

    public MediaStoreConfig(ContentResolver resolver, Uri collectionUri) {
        this.resolver = resolver;
        this.collectionUri = collectionUri;
    }
}
