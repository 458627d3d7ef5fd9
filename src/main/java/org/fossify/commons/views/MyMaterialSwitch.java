/*
 * A Switch subclass that adds no behaviour; both constructors only pass through, and the
 * two-argument one allows layout inflation.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** The shared library's themed switch used on settings rows. */
public class MyMaterialSwitch extends Switch {
   public MyMaterialSwitch(Context context) {
      super(context);
   }

   public MyMaterialSwitch(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
