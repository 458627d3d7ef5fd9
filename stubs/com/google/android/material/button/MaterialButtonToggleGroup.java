package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for Material's MaterialButtonToggleGroup: a row of MaterialButtons of which one is checked. */
public class MaterialButtonToggleGroup extends LinearLayout {
   public MaterialButtonToggleGroup(Context context) {
      super(context);
   }

   public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /** Checks the button with id and unchecks the others. */
   public void check(int id) {
      // This always unchecks the other buttons, unlike Material, which does that only in
      // single-selection mode.
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         if (child instanceof MaterialButton) {
            ((MaterialButton) child).setChecked(child.getId() == id);
         }
      }
   }

   /** Returns the id of the checked button, or View.NO_ID. */
   public int getCheckedButtonId() {
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         if (child instanceof MaterialButton && ((MaterialButton) child).isChecked()) {
            return child.getId();
         }
      }
      return View.NO_ID;
   }
}
