package screen;

import app.runtime.MutableStateHolder;

/** Stand-in for a Compose screen-state holder: keeps the latest item change in an observable state. */
public final class ScreenStateHolder {
   public final MutableStateHolder state;

   public ScreenStateHolder(MutableStateHolder state) {
      this.state = state;
   }
}
