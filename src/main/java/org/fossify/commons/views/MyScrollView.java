/*
 * A ScrollView subclass that adds no behaviour; both constructors only pass through, and the
 * two-argument one allows layout inflation.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The shared library's scroll view, used as a dialog page. */
public class MyScrollView extends ScrollView {
   public MyScrollView(Context context) {
      super(context);
   }

   public MyScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
