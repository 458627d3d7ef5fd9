/*
 * Carries the collection URI and the column values of the row to insert; CameraController fills in
 * the name, MIME type and relative path.
 */
package app.targets;

import android.content.ContentValues;
import android.net.Uri;

import util.CaptureOutput;

/** Photo output to a new MediaStore row of the collection, with the given column values. */
public final class MediaStoreTarget extends CaptureOutput {
    public final Uri collectionUri;
    public final ContentValues values;

    public MediaStoreTarget(Uri collectionUri, ContentValues values) {
        this.collectionUri = collectionUri;
        this.values = values;
    }
}
