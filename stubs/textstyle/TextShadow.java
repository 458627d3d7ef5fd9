package textstyle;

/** Stand-in for Compose's TextGeometricTransform: horizontal scale and skew. */
public final class TextShadow {
   public final float scaleX;
   public final float skewX;

   public TextShadow(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }
}
