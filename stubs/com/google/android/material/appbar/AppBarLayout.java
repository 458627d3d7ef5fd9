package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import insets.WindowInsetsHolder;

/** Stand-in for Material's AppBarLayout: a vertical LinearLayout holding the toolbar. */
public class AppBarLayout extends LinearLayout {
   /** The last window insets kept (null when the bar does not fit system windows). */
   public WindowInsetsHolder lastInsets;
   /** The status-bar foreground drawn over the top inset, if any. */
   public Drawable statusBarForeground;

   /** The top window inset kept, or 0. */
   public int getTopInset() {
      return lastInsets != null ? lastInsets.top() : 0;
   }

   public AppBarLayout(Context context) {
      this(context, null);
   }

   public AppBarLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(VERTICAL);
   }
}
