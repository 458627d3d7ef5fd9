/*
 * Defines the purchase thank-you settings row as a plain TextView that adds nothing beyond its two
 * constructors.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The shared library's settings row that thanks for a purchase (or asks for one). */
public class PurchaseThankYouItem extends TextView {
   public PurchaseThankYouItem(Context context) {
      super(context);
   }

   /**
    * Layout inflation calls this constructor with the XML attribute set.
    */
   public PurchaseThankYouItem(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
