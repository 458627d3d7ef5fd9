package androidx.compose.runtime.internal;

import java.util.ArrayList;

import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;

/**
 * Stand-in for the Compose runtime's remember manager while a group is removed: collects the
 * observers to forget and the nodes to release (releaser).
 */
public final class RememberEventDispatcher {
    public final Releaser releaser = new Releaser();
    public final ArrayList<RememberObserverHolder> forgetting = new ArrayList<>();

    /** Queues registration's observer to be told it is forgotten. */
    public void forgetting(RememberObserverHolder registration) {
        this.forgetting.add(registration);
    }

    /** Releases node lifecycle callbacks at once. */
    public static final class Releaser {
        public void release(ComposeNodeLifecycleCallback callback) {
            // Compose's dispatcher queues released nodes and calls onRelease later, when it
            // dispatches.
            callback.onRelease();
        }
    }
}
