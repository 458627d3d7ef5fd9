/*
 * Static helpers that map file paths to storage roots and document-tree ids. getStorageRoot picks
 * the SD card root or the internal root, and getDocumentId turns a path into volume:relative.
 * getTreeUri looks up a saved tree grant for that id, and hasTreePermission checks that the grant
 * is still persisted with read access. countChildren lists a tree folder, and findSdCardPath finds
 * the SD root that the config stores.
 */
package app.storage;

import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import helpers.ContextHelpers;

/** The shared library's storage paths: SD card and OTG roots, and folders reached only through a document tree. */
public final class StoragePaths {
    private StoragePaths() {
    }

    public static String getInternalPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The storage a path lies on: the SD card's root when it is there, else internal storage. */
    public static String getStorageRoot(Context context, String path) {
        String sd = ContextHelpers.getBaseConfig(context).getSdCardPath();
        // Any path not under the saved SD path, OTG paths included, falls back to the internal
        // root.
        return !sd.isEmpty() && path.startsWith(sd) ? sd : getInternalPath();
    }

    /** Android/data and Android/obb folders can only be listed through a granted document tree. */
    public static boolean needsDocumentAccess(Context context, String path) {
        // relative keeps its leading slash, as in /Android/data/x; a path outside its root gives
        // "" and so false.
        String relative = path.startsWith(getStorageRoot(context, path)) ? path.substring(getStorageRoot(context, path).length()) : "";
        return relative.startsWith("/Android/data") || relative.startsWith("/Android/obb");
    }

    public static boolean isOtgPath(Context context, String path) {
        // Reads the resolved OTG path from ContextHelpers, unlike StoragePathChecks, which reads
        // the raw config value.
        String otg = ContextHelpers.getOtgRealPath(context);
        return !otg.isEmpty() && path.startsWith(otg);
    }

    /** The document tree granted for the path's restricted folder, or "". */
    public static String getTreeUri(Context context, String path) {
        // Only the document id's first segment forms the key: /storage/emulated/0/Android/data/x
        // gives primary:Android/data/x and so the key tree_uri_primary:Android, which data and obb
        // on that volume share.
        return ContextHelpers.getBaseConfig(context).prefs.getString("tree_uri_" + getDocumentId(context, path).split("/")[0], "");
    }

    public static boolean hasTreePermission(Context context, String path) {
        String tree = getTreeUri(context, path);
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            // Matches on the exact URI string and needs read access; a grant without read access,
            // or with its URI spelled differently, does not count.
            if (permission.getUri().toString().equals(tree) && permission.isReadPermission()) {
                return true;
            }
        }
        return false;
    }

    /** The document id of a path: "primary:Android/data/x" for internal storage, "VOLUME:..." on the SD card. */
    public static String getDocumentId(Context context, String path) {
        String root = getStorageRoot(context, path);
        // The SD card's volume name is the name of its root folder, so /storage/1234-5678 gives
        // 1234-5678.
        String volume = root.equals(getInternalPath()) ? "primary" : new File(root).getName();
        // The +1 drops the slash after the root; the root itself gives an empty relative part, as
        // in primary:.
        String relative = path.length() > root.length() ? path.substring(root.length() + 1) : "";
        return volume + ":" + relative;
    }

    /** How many documents a tree folder holds, leaving out dot-files unless hidden ones count. */
    public static int countChildren(Context context, String root, Uri treeUri, String documentId, boolean includeHidden) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
        int count = 0;
        try (Cursor cursor = context.getContentResolver().query(children, new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            // A null cursor counts as no children.
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                // Entries without a name are counted even when hidden ones are left out.
                if (includeHidden || name == null || !name.startsWith(".")) {
                    count++;
                }
            }
        } catch (Exception e) {
            // Any exception, whether from the query or from reading rows, reads as zero children.
            return 0;
        }
        return count;
    }

    /** The SD card's root path, found from the app's external folders, or "". */
    public static String findSdCardPath(Context context) {
        for (File dir : context.getExternalFilesDirs(null)) {
            // Null entries are skipped; the first folder not under internal storage is taken as
            // the card's.
            if (dir != null && !dir.getAbsolutePath().startsWith(getInternalPath())) {
                String path = dir.getAbsolutePath();
                int android = path.indexOf("/Android/data");
                // /storage/1234-5678/Android/data/app/files gives /storage/1234-5678; a folder
                // without /Android/data is returned whole.
                return android > 0 ? path.substring(0, android) : path;
            }
        }
        return "";
    }
}
