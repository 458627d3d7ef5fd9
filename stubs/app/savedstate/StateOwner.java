package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for a saved-state registry owner; it has a lifecycle. */
public interface StateOwner extends LifecycleOwner {
}
