/*
 * Two unrelated helpers: one forces the soft keyboard open for a view in a dialog, the other reads
 * one long column of a content URI.
 */
package helpers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** The shared library's dialog and document helpers: keyboard focus in a dialog, a document's column. */
public final class DocumentHelpers {
   private DocumentHelpers() {
   }

   /** Focuses view in dialog and opens the soft keyboard for it. */
   public static void showKeyboard(Dialog dialog, View view) {
      // The input mode is set before focus is requested, so the keyboard shows as soon as the view
      // takes focus.
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      view.requestFocus();
   }

   /** The long in column of the document at uri, or 0 when it cannot be read. */
   public static long getDocumentLong(android.content.Context context, android.net.Uri uri, String column) {
      try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
         // A null cursor, an empty result, a NULL value and any exception all give 0, so a real 0
         // cannot be told apart from a failed read.
         return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
      } catch (Exception e) {
         return 0L;
      }
   }
}
