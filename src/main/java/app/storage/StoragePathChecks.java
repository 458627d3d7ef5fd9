/*
 * Static tests on a path string: whether it falls under the restricted Android/data or Android/obb
 * folders of internal storage, how to address such a path as a document URI, and whether it lies
 * under the saved OTG path.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import helpers.ContextHelpers;

/** The shared library's storage-path helpers used when loading file thumbnails. */
public final class StoragePathChecks {
    private StoragePathChecks() {
    }

    private static String relativeToInternal(String path) {
        String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Because of the trailing slash, the storage root itself gives null; internal
        // /storage/emulated/0 and path /storage/emulated/0/Android/obb/x give Android/obb/x.
        return path.startsWith(internal + "/") ? path.substring(internal.length() + 1) : null;
    }

    /** True for paths under Android/data or Android/obb, readable on API 30+ only through the storage framework. */
    public static boolean isRestrictedDataPath(Context context, String path) {
        String relative = relativeToInternal(path);
        // Below API 30 this is always false, and so is any path outside internal storage.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && relative != null
                && (relative.startsWith("Android/data") || relative.startsWith("Android/obb"));
    }

    /** The storage-framework document URI of such a path. */
    public static Uri getRestrictedDocumentUri(Context context, String path) {
        // relative is null for paths outside internal storage, so this throws unless the path is
        // one isRestrictedDataPath accepted.
        String relative = relativeToInternal(path);
        String root = relative.startsWith("Android/obb") ? "Android%2Fobb" : "Android%2Fdata";
        // Uri.encode also escapes the slashes, so Android/data/x becomes Android%2Fdata%2Fx in the
        // document part.
        return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A" + root
                + "/document/primary%3A" + Uri.encode(relative));
    }

    /** True when path lies on the connected USB (OTG) storage. */
    public static boolean isOtgPath(Context context, String path) {
        String otgPath = ContextHelpers.getBaseConfig(context).getOtgPath();
        // An empty saved OTG path matches nothing.
        return !otgPath.isEmpty() && path.startsWith(otgPath);
    }
}
