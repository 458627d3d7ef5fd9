package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for Material's MaterialButton: a plain Button that can be checked inside a toggle group. */
public class MaterialButton extends Button {
   private boolean checked;

   public MaterialButton(Context context) {
      super(context);
   }

   public MaterialButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /** Shows icon at the start of the button's text. */
   public void setIcon(android.graphics.drawable.Drawable icon) {
      setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
   }

   public boolean isChecked() {
      return this.checked;
   }

   public void setChecked(boolean checked) {
      // This checks the button even when it is not checkable or is disabled, unlike Material,
      // which then ignores setChecked.
      this.checked = checked;
      setSelected(checked);
   }

   /** A click inside a toggle group checks this button there before the click listener runs. */
   @Override
   public boolean performClick() {
      if (getParent() instanceof MaterialButtonToggleGroup) {
         ((MaterialButtonToggleGroup) getParent()).check(getId());
      }
      return super.performClick();
   }
}
