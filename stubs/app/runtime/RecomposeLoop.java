package app.runtime;

import java.util.ArrayDeque;

import collection.MutableObjectSet;
import coroutines.CancellableContinuation;

/**
 * Stand-in for the recomposer's loop: its state, the state changes waiting to be applied, and
 * the continuation waiting for work.
 */
public final class RecomposeLoop {
    public final Object lock = new Object();
    /**
     * Starts Idle here, whereas the Compose recomposer starts Inactive until it begins running.
     */
    public final ValueHolder state = new ValueHolder(LoopState.Idle, EmptyMarker.STRUCTURAL_EQUALITY);
    public final MutableObjectSet pendingChanges = new MutableObjectSet();
    public final ArrayDeque<CancellableContinuation> waiting = new ArrayDeque<>();
    /** Why the loop was closed, or null. */
    public Throwable closeCause;

    /** The continuation waiting for work, taken off the queue, or null. Call with lock held. */
    public CancellableContinuation nextContinuation() {
        return this.waiting.poll();
    }
}
