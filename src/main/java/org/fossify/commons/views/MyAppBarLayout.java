/*
 * An AppBarLayout subclass that adds no behaviour; both constructors only pass through, and the
 * two-argument one lets layouts inflate it.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/** The shared library's app bar holding a screen's toolbar. */
public class MyAppBarLayout extends AppBarLayout {
   public MyAppBarLayout(Context context) {
      super(context);
   }

   public MyAppBarLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
