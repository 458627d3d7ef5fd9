package app.animation;

import android.view.animation.PathInterpolator;

/** Stand-in for Compose's cubic-bezier easing curves; colorEasing is the app bar colour transition. */
public final class Easings {
   public static final Easings colorEasing = new Easings(0.4F, 0.0F, 0.2F, 1.0F);
   private final PathInterpolator curve;

   public Easings(float x1, float y1, float x2, float y2) {
      this.curve = new PathInterpolator(x1, y1, x2, y2);
   }

   /** The eased value of fraction (0..1). */
   public float transform(float fraction) {
      return this.curve.getInterpolation(fraction);
   }
}
