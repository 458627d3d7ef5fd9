/*
 * Wraps a bar's scroll state so it can be passed as one behaviour.
 */
package app.binding;


/** A top app bar's scroll behaviour, holding the bar's scroll state. */
public final class TopAppBarScrollBehavior {
   public final AppBarScrollState state;

   public TopAppBarScrollBehavior(AppBarScrollState state) {
      this.state = state;
   }
}
