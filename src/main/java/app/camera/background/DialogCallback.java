/*
 * A function that, when invoked with a dialog, records that dialog in a view binder.
 */
package app.camera.background;

import app.ui.binding.ViewBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the dialog once it is shown; kind 28 keeps it in the confirmation binder so its buttons can close it. */
public final class DialogCallback implements Function1<Object, Object> {
   public final int kind;
   public final Object binder;

   public DialogCallback(int kind, Object binder) {
      this.kind = kind;
      this.binder = binder;
   }

   @Override
   public Object invoke(Object dialog) {
      ((ViewBinder) this.binder).secondary = dialog;
      return Unit.INSTANCE;
   }
}
