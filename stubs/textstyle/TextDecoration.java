package textstyle;

/** Stand-in for Compose's TextDecoration: a mask of underline (1) and line-through (2). */
public final class TextDecoration {
   public final int mask;

   public TextDecoration(int mask) {
      this.mask = mask;
   }
}
