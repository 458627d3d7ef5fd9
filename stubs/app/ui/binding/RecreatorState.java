package app.ui.binding;

import java.util.LinkedHashSet;

/** Stand-in for the saved-state library's Recreator.SavedStateProvider, a kind 3 binder's recreator: the class names to recreate after process death. */
public final class RecreatorState {
   public final ViewBinder binder;
   public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

   public RecreatorState(ViewBinder binder) {
      this.binder = binder;
   }
}
