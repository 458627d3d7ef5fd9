package androidx.lifecycle;

/** Stand-in for androidx MutableLiveData: SavedStateHandleOnRecreation sets the value, d reads it. */
public class MutableLiveData {
   private Object value;

   public void k(Object value) {
      this.value = value;
   }

   public Object d() {
      return this.value;
   }
}
