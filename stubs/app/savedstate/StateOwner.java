package app.savedstate;

/** Stand-in for a saved-state registry owner; it has a lifecycle. */
public interface StateOwner extends androidx.lifecycle.LifecycleOwner {
}
