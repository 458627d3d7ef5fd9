/*
 * Holds every view the camera screen drives, including three nested bindings, so camera code can
 * update controls without view lookups. The constructor only stores its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.layouts.OverlaidButtonsBinding;
import com.google.android.material.tabs.TabLayout;

/** View binding of the camera screen layout (activity_main). */
public final class MainBinding {
   /**
    * root and viewHolder are both ConstraintLayouts but are separate fields; getRoot always
    * returns root.
    */
   public final ConstraintLayout root;
   public final RelativeLayout cameraModeHolder;
   public final TabLayout modeTabs;
   public final ImageView lastPhotoVideoPreview;
   /**
    * The flash and timer rows are ButtonGroup bindings, so their buttons are reached as
    * layoutFlash.first and so on, not as direct fields.
    */
   public final ButtonGroup layoutFlash;
   public final ButtonGroup layoutTimer;
   /**
    * A further nested binding, for the overlaid top buttons.
    */
   public final OverlaidButtonsBinding layoutTop;
   /**
    * The CameraX PreviewView in which the camera preview is shown.
    */
   public final PreviewView previewView;
   public final ImageView shutter;
   public final View shutterAnimation;
   /**
    * A TextSwitcher, so the timer text can animate between values instead of being replaced in
    * place.
    */
   public final TextSwitcher timerText;
   public final ImageView toggleCamera;
   public final FrameLayout topOptions;
   public final TextView videoRecCurrTimer;
   public final ConstraintLayout viewHolder;

   /**
    * The parameters are positional and several share a type (ImageView, ButtonGroup,
    * ConstraintLayout), so a swapped argument compiles but binds the wrong view.
    */
   public MainBinding(ConstraintLayout root, RelativeLayout cameraModeHolder, TabLayout modeTabs, ImageView lastPhotoVideoPreview, ButtonGroup layoutFlash, ButtonGroup layoutTimer, OverlaidButtonsBinding layoutTop, PreviewView previewView, ImageView shutter, View shutterAnimation, TextSwitcher timerText, ImageView toggleCamera, FrameLayout topOptions, TextView videoRecCurrTimer, ConstraintLayout viewHolder) {
      this.root = root;
      this.cameraModeHolder = cameraModeHolder;
      this.modeTabs = modeTabs;
      this.lastPhotoVideoPreview = lastPhotoVideoPreview;
      this.layoutFlash = layoutFlash;
      this.layoutTimer = layoutTimer;
      this.layoutTop = layoutTop;
      this.previewView = previewView;
      this.shutter = shutter;
      this.shutterAnimation = shutterAnimation;
      this.timerText = timerText;
      this.toggleCamera = toggleCamera;
      this.topOptions = topOptions;
      this.videoRecCurrTimer = videoRecCurrTimer;
      this.viewHolder = viewHolder;
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }
}
