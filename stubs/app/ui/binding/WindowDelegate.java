package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.ActionModeBase;
import viewcompat.PropertyAnimation;

/**
 * Stand-in for appcompat's AppCompatDelegateImpl as far as action modes go: the window, its
 * content (sub-decor), the action mode and the view and popup that show it.
 */
public final class WindowDelegate {
   public final Window window;
   public final ViewGroup subDecor;
   public ActionModeBase actionMode;
   public View actionModeView;
   public PopupWindow actionModePopup;
   public Runnable showPopup;
   public PropertyAnimation fadeAnimation;

   public WindowDelegate(Window window, ViewGroup subDecor) {
      this.window = window;
      this.subDecor = subDecor;
   }

   /** Re-reads the window's state after the action mode changed (asks for a new layout). */
   public void refreshState() {
      this.subDecor.requestLayout();
   }
}
