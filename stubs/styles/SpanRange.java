package styles;

/** Stand-in for Compose's AnnotatedString.Range: an item applied from start to end. */
public final class SpanRange {
   public final Object item;
   public final int start;
   public final int end;

   public SpanRange(Object item, int start, int end) {
      this.item = item;
      this.start = start;
      this.end = end;
   }
}
