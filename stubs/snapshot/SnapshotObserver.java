package snapshot;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import app.scatter.MutableScatterSet;
import app.vectors.ObjectVector;

/**
 * Stand-in for the snapshot state observer: applied change sets wait in pendingChanges (null, a
 * set, or a list of sets) until a drain scheduled on scheduler takes them.
 */
public final class SnapshotObserver {
    public final AtomicReference pendingChanges = new AtomicReference();
    /** A Function1 that runs the Function0 it is given. */
    public final Object scheduler;
    private boolean drainScheduled;

    public SnapshotObserver(Object scheduler) {
        this.scheduler = scheduler;
    }

    /** True when a drain must be scheduled (none is pending yet). */
    public synchronized boolean markDrainScheduled() {
        if (this.drainScheduled) {
            return false;
        }
        this.drainScheduled = true;
        return true;
    }

    /** Takes the pending change sets; a later change schedules a new drain. */
    public synchronized Collection takeChanges() {
        this.drainScheduled = false;
        Object pending = this.pendingChanges.getAndSet(null);
        if (pending instanceof Set) {
            return java.util.Collections.singletonList(pending);
        }
        return pending == null ? java.util.Collections.emptyList() : (Collection) pending;
    }

    public final Object lock = new Object();
    /** True while notifications are being sent, so a nested drain does not start another pass. */
    public boolean sending;
    /** One entry per observed scope map: the objects it observes and the changes found among them. */
    public final ObjectVector entries = new ObjectVector();

    /** Takes the pending change sets into the entries that observe the changed objects; true when any entry got one. */
    public boolean drainPendingChanges() {
        boolean found = false;
        for (Object set : takeChanges()) {
            for (Object changed : (Set) set) {
                for (int i = 0; i < entries.size; i++) {
                    Entry entry = (Entry) entries.content[i];
                    if (entry.observed.contains(changed)) {
                        entry.changes.add(changed);
                        found = true;
                    }
                }
            }
        }
        return found;
    }

    /** The objects read under one callback, and the callback told of each one that changed. */
    public static final class Entry {
        public final java.util.Set observed = new java.util.HashSet();
        public final MutableScatterSet changes = new MutableScatterSet();
        public final kotlin.jvm.functions.Function1 callback;

        public Entry(kotlin.jvm.functions.Function1 callback) {
            this.callback = callback;
        }
    }
}
