package androidx.lifecycle;

/** Stand-in for androidx LifecycleOwner: g() gives its lifecycle. */
public interface LifecycleOwner {
   LifecycleRegistry g();
}
