/*
 * Pairs the folder a new folder will be created in with the text field holding the new folder's
 * name.
 */
package dialogviews;

import android.widget.EditText;

/** The file picker's new-folder dialog: the folder it creates in and its name field. */
public final class DialogConfig {
   /**
    * path is the parent folder, not the new folder's own path.
    */
   public final String path;
   public final EditText nameField;

   public DialogConfig(String path, EditText nameField) {
      this.path = path;
      this.nameField = nameField;
   }
}
