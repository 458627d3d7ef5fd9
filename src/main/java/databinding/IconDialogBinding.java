/*
 * Groups the icon dialog's root layout with its text and image views, so dialog code reaches all
 * three through one object.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import org.fossify.commons.views.MyTextView;

/** View binding of the dialog with an icon and a text (dialog_icon_text). */
public final class IconDialogBinding {
   public final RelativeLayout root;
   public final MyTextView textView;
   public final ImageView imageView;

   public IconDialogBinding(RelativeLayout root, MyTextView textView, ImageView imageView) {
      this.root = root;
      this.textView = textView;
      this.imageView = imageView;
   }

   /**
    * Returns the same layout that the public root field holds.
    */
   public RelativeLayout getRoot() {
      return this.root;
   }
}
