/*
 * Holds the single root view of an inflated layout together with its kind number; getRoot returns
 * that view as given.
 */
package app.views;

import android.view.View;

/** View binding of a layout holding a single view; kind names the layout (5: a colour swatch ImageView). */
public final class ImageBinding {
   public final int kind;
   public final View root;

   public ImageBinding(int kind, View root) {
      this.kind = kind;
      this.root = root;
   }

   public View getRoot() {
      return this.root;
   }
}
