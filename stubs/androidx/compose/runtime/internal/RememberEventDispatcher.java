package androidx.compose.runtime.internal;

import java.util.ArrayList;

import androidx.compose.runtime.RememberObserverHolder;

/**
 * Stand-in for the Compose runtime's remember manager while a group is removed: collects the
 * observers to forget and the nodes to release (f).
 */
public final class RememberEventDispatcher {
    public final Releaser f = new Releaser();
    public final ArrayList<RememberObserverHolder> forgetting = new ArrayList<>();

    /** Queues registration's observer to be told it is forgotten. */
    public void d(RememberObserverHolder registration) {
        this.forgetting.add(registration);
    }

    /** Releases node lifecycle callbacks at once. */
    public static final class Releaser {
        public void b(androidx.compose.runtime.ComposeNodeLifecycleCallback callback) {
            callback.onRelease();
        }
    }
}
