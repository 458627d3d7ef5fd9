/*
 * String helpers that split a path at its last slash and map its extension to a MIME type.
 */
package files;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;

/** The shared library's path string helpers. */
public final class PathHelpers {
    private PathHelpers() {
    }

    /** The folder part of a path: "/a/b/c.jpg" gives "/a/b". */
    public static String getParentPath(String path) {
        int slash = path.lastIndexOf('/');
        // When the only slash is at index 0, or there is none, the path comes back unchanged: "/a"
        // gives "/a".
        return slash > 0 ? path.substring(0, slash) : path;
    }

    /** The name part of a path: "/a/b/c.jpg" gives "c.jpg". */
    public static String getFileName(String path) {
        // With no slash, lastIndexOf gives -1, so the whole string is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The MIME type for the path's extension, or "" when unknown. */
    public static String getMimeType(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        // The extension is lowercased first, so "IMG.JPG" maps the same way as "img.jpg".
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        if (type == null) {
            // When Android's table has no entry, the JDK's name-based guess is tried.
            type = URLConnection.guessContentTypeFromName(name);
        }
        return type != null ? type : "";
    }
}
