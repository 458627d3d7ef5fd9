package androidx.lifecycle;

/** Stand-in for androidx Lifecycle.Event: the lifecycle events that effects wait for. */
public enum LifecycleEvent {
    /**
     * Lifecycle.Event also has ON_CREATE through ON_ANY.
     */
    ON_START
}
