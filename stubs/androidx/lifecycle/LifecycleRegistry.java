package androidx.lifecycle;

/** Stand-in for androidx LifecycleRegistry: state is the owner's current lifecycle state. */
public class LifecycleRegistry {
   public LifecycleState state = LifecycleState.INITIALIZED;
   /** The observers told of this lifecycle's changes. */
   public final java.util.List observers = new java.util.ArrayList();

   /** Adds an observer. */
   public void addObserver(Object observer) {
      // The observer is only stored and is sent no events, unlike LifecycleRegistry.
      observers.add(observer);
   }
}
