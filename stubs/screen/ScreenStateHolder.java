package screen;

import androidx.compose.runtime.MutableState;

/** Stand-in for a Compose screen-state holder: keeps the latest item change in an observable state. */
public final class ScreenStateHolder {
   public final MutableState state;

   public ScreenStateHolder(MutableState state) {
      this.state = state;
   }
}
