package constraints;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/** Stand-in for ConstraintAttribute.parse: stores a CustomAttribute element's name and value. */
public final class CustomAttributeParser {
   private CustomAttributeParser() {
   }

   public static void parse(Context context, XmlPullParser parser, HashMap<String, String> attributes) {
      String name = null;
      String value = null;
      for (int i = 0; i < parser.getAttributeCount(); i++) {
         String attr = parser.getAttributeName(i);
         if (attr.endsWith("attributeName")) {
            name = parser.getAttributeValue(i);
         } else if (attr.startsWith("custom")) {
            value = parser.getAttributeValue(i);
         }
      }
      if (name != null) {
         // This stores the raw string, where ConstraintLayout's ConstraintAttribute.parse turns it
         // into a typed value.
         attributes.put(name, value);
      }
   }
}
