package app.binding;

/** A top app bar's container-colour transition: its scroll behaviour and its two colours. */
public final class TransitionColorAction {
   public final Q0.Y0_2 scrollBehavior;
   public final TransitionColors colors;

   public TransitionColorAction(Q0.Y0_2 scrollBehavior, TransitionColors colors) {
      this.scrollBehavior = scrollBehavior;
      this.colors = colors;
   }
}
