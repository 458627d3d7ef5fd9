/*
 * Dialog click listener that dismisses the dialog on any button and reports nothing to the binder
 * it holds.
 */
package listeners;

import android.content.DialogInterface;

import app.ui.binding.ViewBinder;

/** A dialog button that closes the dialog; kind 3 is the icon dialog's negative button. */
public final class ClickHandler implements DialogInterface.OnClickListener {
   public final int kind;
   public final ViewBinder binder;

   public ClickHandler(int kind, ViewBinder binder) {
      this.kind = kind;
      this.binder = binder;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Dismissal also runs the dialog's dismiss listener, if one is set.
      dialog.dismiss();
   }
}
