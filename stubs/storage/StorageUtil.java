package storage;

import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/** Stand-in for the recorder's storage helpers: the free bytes where a recording goes. */
public final class StorageUtil {
    private StorageUtil() {
    }

    public static long availableBytesAt(File directory) {
        return new StatFs(directory.getPath()).getAvailableBytes();
    }

    /** Media-store collections live on external storage; other URIs give Long.MAX_VALUE (unknown). */
    public static long availableBytesFor(Uri uri) {
        if ("content".equals(uri.getScheme()) && "media".equals(uri.getAuthority())) {
            return availableBytesAt(Environment.getExternalStorageDirectory());
        }
        return Long.MAX_VALUE;
    }
}
