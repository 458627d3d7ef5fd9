/*
 * Creates and shows dialogs for an activity, and gives access to the local store. A caller first
 * gets a DialogBuilder, then passes it to showDialog with the content view. showDialog creates,
 * titles and shows the dialog in one step, then hands it to the optional callback.
 */
package extensions;

import android.app.Activity;
import android.view.View;

import compat.AlertDialog;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function1;

/** The shared library's activity helpers for dialogs. */
public final class ActivityExtensions {
   private ActivityExtensions() {
   }

   public static DialogBuilder dialogBuilder(Activity activity) {
      return new DialogBuilder(activity);
   }

   /**
    * Makes the dialog from builder with view as its content and titleId (0: none) or title as its
    * title, shows it unless the activity is finishing, and hands it to callback (may be null).
    */
   public static void showDialog(Activity activity, View view, DialogBuilder builder, int titleId, String title,
         boolean cancelOnTouchOutside, Function1 callback, int unusedMask) {
      // When the activity is going away, nothing is created and callback is never called.
      if (activity.isDestroyed() || activity.isFinishing()) {
         return;
      }
      AlertDialog dialog = builder.create();
      dialog.setView(view);
      // A non-zero titleId takes priority over title. When titleId is 0 and title is null, no
      // title is set.
      if (titleId != 0) {
         dialog.setTitle(titleId);
      } else if (title != null) {
         dialog.setTitle(title);
      }
      dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
      dialog.show();
      // The callback runs only after show() has been called.
      if (callback != null) {
         callback.invoke(dialog);
      }
   }

   /** The app's own contacts store. */
   public static LocalStore localStore(android.content.Context applicationContext) {
      // Every context gets the same process-wide instance.
      return LocalStore.of(applicationContext);
   }
}
