package screen;

import U0.a0_2;

/** Stand-in for a Compose screen-state holder: keeps the latest item change in an observable state. */
public final class ScreenStateHolder {
   public final a0_2 state;

   public ScreenStateHolder(a0_2 state) {
      this.state = state;
   }
}
