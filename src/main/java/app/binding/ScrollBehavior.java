package app.binding;

/** A top app bar's scroll behaviour, holding the bar's scroll state. */
public final class ScrollBehavior {
   public final AppBarScrollState state;

   public ScrollBehavior(AppBarScrollState state) {
      this.state = state;
   }
}
