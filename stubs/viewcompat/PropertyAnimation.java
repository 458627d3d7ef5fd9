package viewcompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stand-in for androidx ViewPropertyAnimatorCompat: a view's property animation with an end listener. */
public final class PropertyAnimation {
   public final View view;
   private final ViewPropertyAnimator animator;

   public PropertyAnimation(View view) {
      this.view = view;
      this.animator = view.animate();
   }

   public PropertyAnimation alpha(float value) {
      this.animator.alpha(value);
      return this;
   }

   public void cancel() {
      this.animator.cancel();
   }

   /** listener's run() is told the view once the animation ends. */
   public PropertyAnimation setListener(AnimationEndListener listener) {
      // Only the end is passed on; androidx's listener also hears start and cancel.
      this.animator.setListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            listener.onAnimationEnd(PropertyAnimation.this.view);
         }
      });
      return this;
   }

   /** Told when a property animation has ended. */
   public interface AnimationEndListener {
      void onAnimationEnd(View view);
   }
}
