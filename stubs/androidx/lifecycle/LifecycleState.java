package androidx.lifecycle;

/** Stand-in for androidx Lifecycle.State, in lifecycle order. */
public enum LifecycleState {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED
}
