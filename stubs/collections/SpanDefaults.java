package collections;

import java.util.Collections;
import java.util.List;

/** Stand-in for Compose text's empty span list. */
public final class SpanDefaults {
   public static final List EMPTY = Collections.emptyList();

   private SpanDefaults() {
   }
}
