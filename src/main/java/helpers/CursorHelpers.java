/*
 * Reads typed values from the cursor's current row by column name, and builds a FontConfig from a
 * system provider of downloadable emoji fonts. The column reads need the caller to have moved the
 * cursor onto a row.
 */
package helpers;

import android.database.Cursor;
import emoji.FontConfig;
import emoji.FontProviderWorker;

/** The shared library's cursor helpers: read a named column of the current row; the emoji font config. */
public final class CursorHelpers {
    private CursorHelpers() {
    }

    /** The int in column key. */
    public static int getIntValue(Cursor cursor, String key) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the projection lacks key, so
        // a misspelt column fails loudly rather than reading index -1.
        return cursor.getInt(cursor.getColumnIndexOrThrow(key));
    }

    /** The long in column key. */
    public static long getLongValue(Cursor cursor, String key) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(key));
    }

    /** The string in column key, or null. */
    public static String getStringValue(Cursor cursor, String key) {
        // A SQL NULL in the column comes back as null.
        return cursor.getString(cursor.getColumnIndexOrThrow(key));
    }

    /**
     * The emoji font config: the first system app that provides downloadable emoji fonts, or null
     * when the device has none.
     */
    public static FontConfig getEmojiFontConfig(android.content.Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        // Lists every content provider that answers the emoji-font load action, in the package
        // manager's order.
        java.util.List<android.content.pm.ResolveInfo> providers = pm.queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (android.content.pm.ResolveInfo info : providers) {
            android.content.pm.ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                android.provider.FontRequest request = new android.provider.FontRequest(provider.authority,
                        provider.packageName, "emojicompat-emoji-font");
                return new FontConfig(new FontProviderWorker(context, request));
            }
        }
        // Also reached when providers exist but none belongs to a system app.
        return null;
    }
}
