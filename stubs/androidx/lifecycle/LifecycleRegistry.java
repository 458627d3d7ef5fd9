package androidx.lifecycle;

/** Stand-in for androidx LifecycleRegistry: f is the owner's current lifecycle state. */
public class LifecycleRegistry {
   public LifecycleState f = LifecycleState.INITIALIZED;
   /** The observers told of this lifecycle's changes. */
   public final java.util.List observers = new java.util.ArrayList();

   /** Adds an observer (addObserver). */
   public void a(Object observer) {
      observers.add(observer);
   }
}
