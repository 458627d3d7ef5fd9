/*
 * Holds the views of the overlaid button row so callers reach them as fields instead of looking
 * each one up. getRoot returns the row's LinearLayout.
 */
package app.layouts;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of the camera screen's top row of buttons. */
public final class OverlaidButtonsBinding {
   public final MaterialButton changeResolution;
   public final LinearLayout root;
   public final MaterialButton settings;
   public final MaterialButton toggleFlash;
   public final MaterialButton toggleTimer;

   /**
    * Every reference is stored exactly as given; nothing here checks it for null.
    */
   public OverlaidButtonsBinding(MaterialButton changeResolution, LinearLayout root, MaterialButton settings, MaterialButton toggleFlash, MaterialButton toggleTimer) {
      this.changeResolution = changeResolution;
      this.root = root;
      this.settings = settings;
      this.toggleFlash = toggleFlash;
      this.toggleTimer = toggleTimer;
   }

   public LinearLayout getRoot() {
      return this.root;
   }
}
