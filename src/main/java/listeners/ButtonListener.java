/*
 * Dialog click listener that dismisses the dialog and tells the binder's primary Function1 whether
 * this listener's which was 0.
 */
package listeners;

import android.content.DialogInterface;

import app.ui.binding.ViewBinder;
import kotlin.jvm.functions.Function1;

/** A confirmation dialog's button (0 positive, 1 negative): closes the dialog and tells the kind 13 binder's callback. */
public final class ButtonListener implements DialogInterface.OnClickListener {
   public final ViewBinder binder;
   public final int which;

   public ButtonListener(ViewBinder binder, int which) {
      this.binder = binder;
      this.which = which;
   }

   @Override
   public void onClick(DialogInterface dialog, int button) {
      dialog.dismiss();
      ((Function1) this.binder.primary).invoke(Boolean.valueOf(this.which == 0));
   }
}
