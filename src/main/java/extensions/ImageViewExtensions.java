/*
 * Tints an image view with a single colour.
 */
package extensions;

import android.graphics.PorterDuff;
import android.widget.ImageView;

/** The shared library's view tinting helper. */
public final class ImageViewExtensions {
   private ImageViewExtensions() {
   }

   public static void applyColorFilter(ImageView view, int color) {
      // SRC_IN keeps the drawable's shape and alpha and replaces its colours with color.
      view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
   }
}
