package c1;

import java.util.ArrayList;

import U0.D0_2;

/**
 * Stand-in for the Compose runtime's remember manager while a group is removed: collects the
 * observers to forget and the nodes to release (f).
 */
public final class j {
    public final Releaser f = new Releaser();
    public final ArrayList<D0_2> forgetting = new ArrayList<>();

    /** Queues registration's observer to be told it is forgotten. */
    public void d(D0_2 registration) {
        this.forgetting.add(registration);
    }

    /** Releases node lifecycle callbacks at once. */
    public static final class Releaser {
        public void b(U0.j callback) {
            callback.onRelease();
        }
    }
}
