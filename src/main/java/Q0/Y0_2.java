package Q0;

import app.binding.AppBarScrollState;

/** A top app bar's scroll behaviour, holding the bar's scroll state. */
public final class Y0_2 {
   public final AppBarScrollState state;

   public Y0_2(AppBarScrollState state) {
      this.state = state;
   }
}
