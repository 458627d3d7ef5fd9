package graphics;

import drawing.DrawScope;
import colorspace.ColorSpace;
import colorspace.Spaces;
import geometry.Rect;

/**
 * Stand-in for Compose's colour helpers and for an Outline (a shape's bounds, made by a
 * Shape, drawn on a DrawScope).
 */
public class ColorConverter {
   /**
    * Compose's Outline is a sealed type with rectangle, rounded-rectangle and path variants. This
    * stub keeps only the four edges of a rectangle.
    */
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public ColorConverter(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /** Linear mix of two packed ARGB colours (ColorConstants packing) by fraction, per channel. */
   public static long blend(float fraction, long start, long end) {
      int startArgb = ColorConstants.toArgb(start);
      int endArgb = ColorConstants.toArgb(end);
      int mixed = 0;
      for (int shift = 0; shift < 32; shift += 8) {
         int from = (startArgb >>> shift) & 0xFF;
         int to = (endArgb >>> shift) & 0xFF;
         mixed |= (Math.round(from + (to - from) * fraction) & 0xFF) << shift;
      }
      return ColorConstants.pack(mixed);
   }

   /**
    * The colour with components x, y, z in space and alpha, as sRGB in ColorConstants packing;
    * Oklab components are converted, others are taken as sRGB red, green and blue.
    */
   public static long convert(float x, float y, float z, float alpha, ColorSpace space) {
      // Compose reads components in other spaces, such as Display P3, by that space's own
      // definition. Here every space except Oklab has its components taken unchanged as sRGB red,
      // green and blue.
      float r = x;
      float g = y;
      float b = z;
      if (space == Spaces.OKLAB) {
         float l = cube(x + 0.3963377774f * y + 0.2158037573f * z);
         float m = cube(x - 0.1055613458f * y - 0.0638541728f * z);
         float s = cube(x - 0.0894841775f * y - 1.2914855480f * z);
         r = encode(4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s);
         g = encode(-1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s);
         b = encode(-0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s);
      }
      return ColorConstants.pack((channel(alpha) << 24) | (channel(r) << 16) | (channel(g) << 8) | channel(b));
   }

   private static float cube(float v) {
      return v * v * v;
   }

   /** Linear light to the sRGB transfer curve. */
   private static float encode(float linear) {
      return linear <= 0.0031308f ? 12.92f * linear : (float) (1.055 * Math.pow(linear, 1 / 2.4) - 0.055);
   }

   private static int channel(float v) {
      return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
   }

   /** Draws outline on scope at density. */
   public static void applyTo(DrawScope scope, ColorConverter outline, float density) {
      scope.drawOutline(outline, density);
   }

    /** The rect as a Compose rect. */
    public static Rect toRect(android.graphics.RectF rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Two floats packed in one long: x's bits high, y's bits low. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
