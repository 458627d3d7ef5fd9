package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Stand-in for androidx WindowInsetsCompat: the system window insets of a view, over the platform WindowInsets. */
public final class WindowInsetsHolder {
   public static final WindowInsetsHolder CONSUMED = new WindowInsetsHolder(WindowInsets.CONSUMED);
   public final InsetsImpl impl;

   public WindowInsetsHolder(WindowInsets insets) {
      this.impl = new InsetsImpl(insets);
   }

   private Insets system() {
      return this.impl.insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
   }

   public int left() {
      return system().left;
   }

   public int top() {
      return system().top;
   }

   public int right() {
      return system().right;
   }

   public int bottom() {
      return system().bottom;
   }

   /** These insets with the system-bar insets replaced. */
   public WindowInsetsHolder withInsets(int left, int top, int right, int bottom) {
      return new WindowInsetsHolder(new WindowInsets.Builder(this.impl.insets)
            .setInsets(WindowInsets.Type.systemBars(), Insets.of(left, top, right, bottom)).build());
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof WindowInsetsHolder
            && java.util.Objects.equals(this.impl.insets, ((WindowInsetsHolder) other).impl.insets);
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(this.impl.insets);
   }
}
