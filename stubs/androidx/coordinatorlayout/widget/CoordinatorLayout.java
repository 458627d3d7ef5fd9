package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import coordinator.ChildLayoutParams;
import insets.WindowInsetsHolder;

/** Stand-in for CoordinatorLayout: a vertical LinearLayout (app bar above the scrolling content). */
public class CoordinatorLayout extends LinearLayout {
   /** The last window insets applied. */
   public WindowInsetsHolder lastInsets;
   /** Whether the status-bar area (a top inset) is drawn. */
   public boolean drawStatusBarBackground;

   public CoordinatorLayout(Context context) {
      this(context, null);
   }

   public CoordinatorLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Children are laid out in a column with no behaviors or anchors applied, unlike
      // CoordinatorLayout.
      setOrientation(VERTICAL);
   }

   @Override
   public ChildLayoutParams generateLayoutParams(AttributeSet attrs) {
      return new ChildLayoutParams(getContext(), attrs);
   }

   @Override
   protected ChildLayoutParams generateDefaultLayoutParams() {
      return new ChildLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
   }

   @Override
   protected ChildLayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
      return new ChildLayoutParams(source);
   }

   @Override
   protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
      return params instanceof ChildLayoutParams;
   }
}
