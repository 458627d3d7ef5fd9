package back;

import java.util.ArrayList;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher: the last enabled callback handles back;
 * with none, the fallback runs.
 */
public final class BackDispatcher {
   public final ArrayList<OnBackCallbackBuilder> callbacks = new ArrayList<>();
   public final Runnable fallback;

   public BackDispatcher(Runnable fallback) {
      this.fallback = fallback;
   }

   public void addCallback(OnBackCallbackBuilder callback) {
      this.callbacks.add(callback);
   }

   public void handleBack() {
      for (int i = this.callbacks.size() - 1; i >= 0; i--) {
         OnBackCallbackBuilder callback = this.callbacks.get(i);
         if (callback.enabled) {
            callback.handleOnBackPressed();
            return;
         }
      }
      // A null fallback throws here, while androidx accepts null and then does nothing.
      this.fallback.run();
   }
}
