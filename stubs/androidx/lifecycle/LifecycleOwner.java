package androidx.lifecycle;

/** Stand-in for androidx LifecycleOwner: getLifecycle() gives its lifecycle. */
public interface LifecycleOwner {
   LifecycleRegistry getLifecycle();
}
