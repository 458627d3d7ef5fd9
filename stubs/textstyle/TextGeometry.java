package textstyle;

/** Stand-in for Compose's BaselineShift: the shift as a multiplier of the ascent. */
public final class TextGeometry {
   public final float multiplier;

   public TextGeometry(float multiplier) {
      this.multiplier = multiplier;
   }
}
