/*
 * Holds the packed start and end colours of a top bar's colour change.
 */
package app.binding;

/** The two packed colours a top app bar moves between as content scrolls under it. */
public final class TransitionColors {
   public final long startColor;
   public final long endColor;

   public TransitionColors(long startColor, long endColor) {
      this.startColor = startColor;
      this.endColor = endColor;
   }
}
