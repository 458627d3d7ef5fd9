/*
 * Bundles the scroll behaviour and the colours that a top bar's background colour follows.
 */
package app.binding;

/** A top app bar's container-colour transition: its scroll behaviour and its two colours. */
public final class TransitionColorAction {
   public final TopAppBarScrollBehavior scrollBehavior;
   public final TransitionColors colors;

   public TransitionColorAction(TopAppBarScrollBehavior scrollBehavior, TransitionColors colors) {
      this.scrollBehavior = scrollBehavior;
      this.colors = colors;
   }
}
