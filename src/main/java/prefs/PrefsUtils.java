/*
 * Writes one preference value per call by opening an editor, putting the value and calling apply,
 * which updates memory at once and saves to disk in the background.
 */
package prefs;

import android.content.SharedPreferences;

/** The shared library's one-line preference writes. */
public final class PrefsUtils {
   private PrefsUtils() {
   }

   public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
      prefs.edit().putBoolean(key, value).apply();
   }

   public static void putInt(SharedPreferences prefs, String key, int value) {
      prefs.edit().putInt(key, value).apply();
   }
}
