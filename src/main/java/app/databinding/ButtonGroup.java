/*
 * Holds the four MaterialButtons of a MaterialButtonToggleGroup plus the group itself.
 */
package app.databinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** View binding of a row of four toggle buttons (the flash or the timer choices). */
public final class ButtonGroup {
   public final MaterialButton first;
   public final MaterialButton second;
   public final MaterialButton third;
   public final MaterialButton fourth;
   /**
    * The group is both a field and the root, so getRoot hands back the view that tracks which
    * button is checked, not a wrapper around it.
    */
   public final MaterialButtonToggleGroup root;

   public ButtonGroup(MaterialButton first, MaterialButton second, MaterialButton third, MaterialButton fourth, MaterialButtonToggleGroup root) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.root = root;
   }

   public MaterialButtonToggleGroup getRoot() {
      return this.root;
   }
}
