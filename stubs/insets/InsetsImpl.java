package insets;

import android.view.WindowInsets;

/** Stand-in for WindowInsetsCompat.Impl: the platform insets behind a WindowInsetsHolder. */
public final class InsetsImpl {
   public final WindowInsets insets;

   public InsetsImpl(WindowInsets insets) {
      this.insets = insets;
   }

   public boolean isConsumed() {
      return this.insets == null || this.insets.isConsumed();
   }

   /** The display cutout, or null when the screen has none. */
   public CutoutHolder displayCutout() {
      android.view.DisplayCutout cutout = this.insets == null ? null : this.insets.getDisplayCutout();
      return cutout == null ? null : new CutoutHolder(cutout);
   }

   /** The insets of the given window-inset types (a WindowInsets.Type mask). */
   public android.graphics.Insets insetsOf(int typeMask) {
      return this.insets.getInsets(typeMask);
   }
}
