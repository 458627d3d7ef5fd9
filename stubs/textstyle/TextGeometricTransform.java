package textstyle;

/** Stand-in for Compose's TextGeometricTransform: horizontal scale and skew. */
public final class TextGeometricTransform {
   public final float scaleX;
   public final float skewX;

   public TextGeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }
}
