package styles;

import fonts.FontStyle;
import fonts.FontSynthesis;
import fonts.FontWeight;
import graphics.BaselineShift;
import textstyle.ColorValue;
import textstyle.TextDecoration;
import textstyle.TextGeometry;
import textstyle.TextShadow;

/** Stand-in for Compose's SpanStyle: the character styling of one span (unset fields are null or unspecified). */
public final class SpanStyleData {
   public ColorValue color;
   public long fontSize;
   public FontWeight fontWeight;
   public FontStyle fontStyle;
   public FontSynthesis fontSynthesis;
   public String fontFeatureSettings;
   public long letterSpacing;
   public TextGeometry geometry;
   public TextShadow textShadow;
   public long background;
   public TextDecoration decoration;
   public BaselineShift baselineShift;
}
