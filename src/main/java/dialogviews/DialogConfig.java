package dialogviews;

import android.widget.EditText;

/** The file picker's new-folder dialog: the folder it creates in and the name field (root). */
public final class DialogConfig {
   public final String path;
   public final EditText root;

   public DialogConfig(String path, EditText root) {
      this.path = path;
      this.root = root;
   }
}
