package font;

import android.graphics.Typeface;

/** Stand-in for the Compose font-family resolver: platform typefaces, resolved at once. */
public class FontResolver {
    /** The typeface for family (a Typeface or null for the default) at weight, italic when style is 1. */
    public Object resolve(Object family, FontWeight weight, int style, int synthesis) {
        // Any family that is not a Typeface resolves to the default face here, whereas Compose
        // maps its generic families such as Serif or Monospace to their own platform faces.
        Typeface base = family instanceof Typeface ? (Typeface) family : Typeface.DEFAULT;
        return new FontResult(Typeface.create(base, weight.weight, style == 1));
    }
}
