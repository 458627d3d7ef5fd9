/*
 * A ViewPager2 subclass that adds no behaviour; both constructors only pass through, and the
 * two-argument one lets layouts inflate it.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

/** The shared library's pager inside dialogs (the security dialog's pages). */
public class MyDialogViewPager extends ViewPager2 {
   public MyDialogViewPager(Context context) {
      super(context);
   }

   public MyDialogViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
