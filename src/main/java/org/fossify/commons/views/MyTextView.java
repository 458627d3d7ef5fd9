/*
 * A TextView subclass that adds no behaviour of its own; both constructors only pass through, and
 * the two-argument one allows layout inflation.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The shared library's themed text view: a TextView whose colours the screens set from the config. */
public class MyTextView extends TextView {
   public MyTextView(Context context) {
      super(context);
   }

   public MyTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
