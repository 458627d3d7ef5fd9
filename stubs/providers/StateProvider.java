package providers;

import android.os.Bundle;

/** Stand-in for androidx SavedStateRegistry.SavedStateProvider: gives the state to save. */
public interface StateProvider {
   Bundle saveState();
}
