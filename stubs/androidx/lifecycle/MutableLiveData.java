package androidx.lifecycle;

/** Stand-in for androidx MutableLiveData: setValue sets the value, getValue reads it. */
public class MutableLiveData {
   private Object value;

   public void setValue(Object value) {
      // No observers are notified, unlike LiveData.
      this.value = value;
   }

   public Object getValue() {
      return this.value;
   }
}
