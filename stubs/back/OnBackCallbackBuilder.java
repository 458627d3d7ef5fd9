package back;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity's OnBackPressedCallback made by addCallback: runs its body while enabled. */
public final class OnBackCallbackBuilder {
   public final Function1 body;
   public boolean enabled = true;

   public OnBackCallbackBuilder(Function1 body) {
      this.body = body;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void handleOnBackPressed() {
      this.body.invoke(this);
   }
}
