/*
 * Checks the typed folder name on click. It then either reports the absolute path of the folder it
 * created or found and closes the dialog, or marks the name field and returns.
 */
package pickers;

import android.view.View;

import java.io.File;

import callbacks.DialogListener;
import compat.AlertDialog;
import dialogviews.DialogConfig;

/**
 * The new-folder dialog's positive button: creates the typed folder inside the dialog's path,
 * tells the listener its path and closes the dialog; an empty or unusable name keeps it open.
 */
public final class DialogClickListener implements View.OnClickListener {
   public final DialogConfig config;
   public final DialogListener listener;
   public final AlertDialog dialog;

   public DialogClickListener(DialogConfig config, DialogListener listener, AlertDialog dialog) {
      this.config = config;
      this.listener = listener;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Trimming makes a name made only of spaces count as empty.
      String name = this.config.nameField.getText().toString().trim();
      File folder = new File(this.config.path, name);
      // Short-circuiting means mkdirs runs only for a valid name that is not already a directory,
      // and it also creates any missing parents of path. An existing folder is accepted as it is.
      if (name.isEmpty() || name.contains("/") || !(folder.isDirectory() || folder.mkdirs())) {
         // Returning here keeps the dialog open so the name can be changed.
         this.config.nameField.setError(name);
         return;
      }
      // The listener is told before the dialog closes.
      this.listener.onResult(folder.getAbsolutePath());
      this.dialog.dismiss();
   }
}
