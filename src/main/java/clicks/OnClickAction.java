/*
 * Handles a click by asking the system to open the app's store listing, built from the activity's
 * package name, and then closes the dialog. The binder must hold the activity as primary and the
 * dialog as secondary, or the casts in onClick fail.
 */
package clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.binding.ViewBinder;
import helpers.ContextHelpers;

/** A dialog button's click; kind 7 opens the app's store page from the icon dialog and closes it. */
public final class OnClickAction implements View.OnClickListener {
   public final int kind;
   public final ViewBinder binder;

   public OnClickAction(int kind, ViewBinder binder) {
      this.kind = kind;
      this.binder = binder;
   }

   @Override
   public void onClick(View view) {
      Activity activity = (Activity) this.binder.primary;
      try {
         activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
      } catch (ActivityNotFoundException e) {
         // The failure is shown as a toast, and the dialog below is still dismissed.
         ContextHelpers.showErrorToast(activity, e);
      }
      ((Dialog) this.binder.secondary).dismiss();
   }
}
