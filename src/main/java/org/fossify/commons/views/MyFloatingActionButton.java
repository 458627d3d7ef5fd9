/*
 * An ImageButton subclass that adds no behaviour of its own; both constructors only pass through,
 * and the two-argument one allows layout inflation.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** The shared library's themed floating action button: an ImageButton coloured from the config. */
public class MyFloatingActionButton extends ImageButton {
   public MyFloatingActionButton(Context context) {
      super(context);
   }

   public MyFloatingActionButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
