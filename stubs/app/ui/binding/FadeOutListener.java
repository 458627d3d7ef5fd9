package app.ui.binding;

import android.view.View;

import viewcompat.PropertyAnimation;

/** Stand-in for appcompat's fade-out end listener; kind 2 hides the finished action mode's view. */
public final class FadeOutListener implements PropertyAnimation.AnimationEndListener {
   public final int kind;
   public final ViewBinder binder;

   public FadeOutListener(int kind, ViewBinder binder) {
      this.kind = kind;
      this.binder = binder;
   }

   /**
    * Ignores kind; unlike appcompat, skips killing the mode and requesting insets.
    */
   @Override
   public void onAnimationEnd(View view) {
      WindowDelegate delegate = (WindowDelegate) this.binder.secondary;
      view.setVisibility(View.GONE);
      if (delegate.actionModePopup != null) {
         delegate.actionModePopup.dismiss();
      }
      delegate.fadeAnimation = null;
   }
}
