package sizes;

import android.util.Size;

/** Stand-in for the camera library's size constants: the HD (1280x720) size. */
public final class SizeDefaults {
   public static final Size targetSize = new Size(1280, 720);

   private SizeDefaults() {
   }
}
