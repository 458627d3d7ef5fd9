/*
 * Holds the app lock layout's root and its ViewPager2 so callers can use them without view
 * lookups.
 */
package app.commonsbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the app lock screen layout (activity_app_lock). */
public final class AppLockBinding {
   public final ConstraintLayout root;
   public final ViewPager2 viewPager;

   /**
    * Only stores the two views; nothing is looked up or checked here.
    */
   public AppLockBinding(ConstraintLayout root, ViewPager2 viewPager) {
      this.root = root;
      this.viewPager = viewPager;
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }
}
