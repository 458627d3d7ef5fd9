package textstyle;

/** Stand-in for Compose's BaselineShift: the shift as a multiplier of the ascent. */
public final class BaselineShift {
   public final float multiplier;

   public BaselineShift(float multiplier) {
      this.multiplier = multiplier;
   }
}
