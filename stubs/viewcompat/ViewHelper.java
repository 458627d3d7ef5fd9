package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

import insets.WindowInsetsHolder;

/** Stand-in for androidx ViewCompat: property animations per view and insets dispatch. */
public final class ViewHelper {
   public static final WeakHashMap animations = new WeakHashMap();

   private ViewHelper() {
   }

   public static PropertyAnimation animate(View view) {
      PropertyAnimation animation = (PropertyAnimation) animations.get(view);
      if (animation == null) {
         animation = new PropertyAnimation(view);
         animations.put(view, animation);
      }
      return animation;
   }

   /** Lets view apply insets itself; returns what it leaves. */
   public static WindowInsetsHolder applyInsets(View view, WindowInsetsHolder insets) {
      return new WindowInsetsHolder(view.onApplyWindowInsets(insets.impl.insets));
   }

   /** Dispatches insets to view and its children; returns what they leave. */
   public static WindowInsetsHolder dispatchInsets(View view, WindowInsetsHolder insets) {
      return new WindowInsetsHolder(view.dispatchApplyWindowInsets(insets.impl.insets));
   }
}
