/*
 * Cancel listener that clears the binder's secondary field once its dialog is cancelled.
 */
package listeners;

import android.content.DialogInterface;

import app.ui.binding.ViewBinder;

/** The icon dialog's cancel listener: forgets the binder's dialog once it is cancelled. */
public final class CancelHandler implements DialogInterface.OnCancelListener {
   public final ViewBinder binder;

   public CancelHandler(ViewBinder binder) {
      this.binder = binder;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      // Only the reference is cleared; the dialog is already cancelled when this runs, so nothing
      // here dismisses it.
      this.binder.secondary = null;
   }
}
