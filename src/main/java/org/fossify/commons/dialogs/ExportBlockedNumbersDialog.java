/*
 * Shows a dialog with an editable path, prefilled with the given name inside the last stored
 * export folder, or inside the external storage root when none is stored. OK passes the config,
 * the typed file, the callback and the dialog itself to a dispatched task.
 */
package org.fossify.commons.dialogs;

import android.app.AlertDialog;
import android.os.Environment;
import android.widget.EditText;

import java.io.File;

import app.runtime.DispatchedTask;
import config.BaseConfig;
import export.ExportCallback;
import hosts.ExportHost;
import org.fossify.camera.R;

/** Asks for the export file's path (in the last export folder) when no app creates documents; OK runs DispatchedTask kind 4. */
public final class ExportBlockedNumbersDialog {
   public final AlertDialog dialog;

   public ExportBlockedNumbersDialog(android.app.Activity activity, String name, ExportCallback callback) {
      BaseConfig config = BaseConfig.newInstance(activity);
      // The folder comes from the "last_blocked_numbers_export_path" preference, with the external
      // storage root as the default.
      String folder = config.prefs.getString("last_blocked_numbers_export_path", Environment.getExternalStorageDirectory().getAbsolutePath());
      EditText path = new EditText(activity);
      path.setText(new File(folder, name).getAbsolutePath());
      this.dialog = new AlertDialog.Builder(activity).setTitle(R.string.export_blocked_numbers).setView(path)
            .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).show();
      // The listener is attached to the shown button instead of being given to the builder, so a
      // click does not dismiss the dialog by itself. The dialog is handed to the task along with
      // the other arguments.
      this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
            new DispatchedTask(new ExportHost(config), new File(path.getText().toString()), callback, this.dialog, 4).invoke());
   }
}
