package androidx.lifecycle;

/** Stand-in for androidx MutableLiveData: k sets the value, d reads it. */
public class C_2 {
   private Object value;

   public void k(Object value) {
      this.value = value;
   }

   public Object d() {
      return this.value;
   }
}
