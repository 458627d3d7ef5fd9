package savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.LifecycleOwner;
import providers.StateProvider;

/** Stand-in for androidx SavedStateRegistry's state: its owner, providers, restored bundle and flags. */
public final class StateRegistryCore {
   public final LifecycleOwner owner;
   public final Object lock = new Object();
   public final Map<String, StateProvider> providers = new LinkedHashMap<>();
   public boolean attached;
   public boolean restored;
   public boolean savingAllowed = true;
   public Bundle restoredState;

   public StateRegistryCore(LifecycleOwner owner) {
      this.owner = owner;
   }

   /** Marks the registry attached to its owner's lifecycle. */
   public void attach() {
      this.attached = true;
   }
}
