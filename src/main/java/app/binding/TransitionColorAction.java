package app.binding;

/** A top app bar's container-colour transition: its scroll behaviour and its two colours. */
public final class TransitionColorAction {
   public final ScrollBehavior scrollBehavior;
   public final TransitionColors colors;

   public TransitionColorAction(ScrollBehavior scrollBehavior, TransitionColors colors) {
      this.scrollBehavior = scrollBehavior;
      this.colors = colors;
   }
}
