package styles;

import fonts.FontStyle;
import fonts.FontSynthesis;
import fonts.FontWeight;
import graphics.Shadow;
import textstyle.ColorValue;
import textstyle.TextDecoration;
import textstyle.BaselineShift;
import textstyle.TextGeometricTransform;

/** Stand-in for Compose's SpanStyle: the character styling of one span (unset fields are null or unspecified). */
public final class SpanStyleData {
   public ColorValue color;
   public long fontSize;
   public FontWeight fontWeight;
   public FontStyle fontStyle;
   public FontSynthesis fontSynthesis;
   public String fontFeatureSettings;
   public long letterSpacing;
   public BaselineShift baselineShift;
   public TextGeometricTransform textGeometricTransform;
   public long background;
   public TextDecoration decoration;
   public Shadow shadow;
}
