/*
 * Calls View.requestApplyInsets directly.
 */
package viewcompat;

import android.view.View;

/** Stand-in for androidx ViewCompat.requestApplyInsets. */
public final class InsetsRequester {
   private InsetsRequester() {
   }

   public static void request(View view) {
      view.requestApplyInsets();
   }
}
