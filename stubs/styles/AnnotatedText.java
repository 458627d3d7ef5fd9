package styles;

import java.util.ArrayList;

/** Stand-in for Compose's AnnotatedString: a text with its span styles (null when it has none). */
public final class AnnotatedText {
   public final String text;
   public final ArrayList spans;

   public AnnotatedText(String text) {
      this(text, null);
   }

   public AnnotatedText(String text, ArrayList spans) {
      this.text = text;
      this.spans = spans;
   }
}
