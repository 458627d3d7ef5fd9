package runtime;

/** Stand-in for a state flow: holds one value and replaces it when the expected value matches. */
public final class StateChannel {
   public Object value;

   public StateChannel(Object value) {
      this.value = value;
   }

   /** Sets update when expect is null or equals the current value; returns whether it did. */
   public synchronized boolean transition(Object expect, Object update) {
      // A null expect always matches here, unlike MutableStateFlow.compareAndSet, which compares
      // it by equality.
      if (expect != null && !expect.equals(this.value)) {
         return false;
      }
      this.value = update;
      return true;
   }
}
