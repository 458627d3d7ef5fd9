package compat;

import android.content.Context;

import back.BackCallbackOwner;

/** Stand-in for appcompat's AlertDialog: the platform alert dialog with a back dispatcher. */
public class AlertDialog extends BackCallbackOwner {
   public AlertDialog(Context context) {
      super(context);
   }
}
