package clipboard;

import android.content.ClipboardManager;
import android.content.Context;

/** Stand-in for Compose's Android clipboard manager: wraps the platform ClipboardManager. */
public final class ClipboardProvider implements ClipboardHolder {
   public final ClipboardManager clipboard;

   public ClipboardProvider(Context context) {
      this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
   }
}
