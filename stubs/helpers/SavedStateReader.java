package helpers;

import android.os.Bundle;

/** Stand-in for the saved-state library's bundle reader. */
public final class SavedStateReader {
   private SavedStateReader() {
   }

   /** The bundle stored under key in source; a missing one is an error. */
   public static Bundle getBundle(String key, Bundle source) {
      Bundle value = source.getBundle(key);
      if (value == null) {
         throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
      }
      return value;
   }
}
