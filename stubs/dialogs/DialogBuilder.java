package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import compat.AlertDialog;

/** Stand-in for appcompat's AlertDialog.Builder: collects the buttons and the cancel listener, then makes the dialog. */
public final class DialogBuilder {
   public final Context context;
   public int positiveId;
   public DialogInterface.OnClickListener positiveListener;
   public int negativeId;
   public DialogInterface.OnClickListener negativeListener;
   public DialogInterface.OnCancelListener cancelListener;

   public DialogBuilder(Context context) {
      this.context = context;
   }

   public DialogBuilder positiveButton(int textId, DialogInterface.OnClickListener listener) {
      this.positiveId = textId;
      this.positiveListener = listener;
      return this;
   }

   public DialogBuilder negativeButton(int textId, DialogInterface.OnClickListener listener) {
      this.negativeId = textId;
      this.negativeListener = listener;
      return this;
   }

   public DialogBuilder cancelListener(DialogInterface.OnCancelListener listener) {
      this.cancelListener = listener;
      return this;
   }

   /** Makes the dialog with the collected buttons (not shown yet). */
   public AlertDialog create() {
      AlertDialog dialog = new AlertDialog(this.context);
      // An id of 0 adds no button here, while appcompat's builder looks up the text when the
      // button is set, so an id of 0 throws there.
      if (this.positiveId != 0) {
         dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.context.getString(this.positiveId), this.positiveListener);
      }
      if (this.negativeId != 0) {
         dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.context.getString(this.negativeId), this.negativeListener);
      }
      dialog.setOnCancelListener(this.cancelListener);
      return dialog;
   }
}
