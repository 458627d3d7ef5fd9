package back;

import android.content.Context;

/**
 * Stand-in for androidx.activity's ComponentDialog: a dialog whose back presses go through its
 * back dispatcher (a plain back cancels it).
 */
public class BackCallbackOwner extends android.app.AlertDialog {
   /**
    * cancel ignores setCancelable, unlike Dialog.onBackPressed, which is ComponentDialog's
    * fallback.
    */
   public final BackDispatcher backDispatcher = new BackDispatcher(this::cancel);

   public BackCallbackOwner(Context context) {
      super(context);
   }

   @Override
   public void onBackPressed() {
      this.backDispatcher.handleBack();
   }
}
