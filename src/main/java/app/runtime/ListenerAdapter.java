/*
 * Adapts a SessionRecord to RememberObserver: registration does nothing, and both release and
 * discard release the record.
 */
package app.runtime;

public final class ListenerAdapter implements RememberObserver {
    public final SessionRecord owner;

    public ListenerAdapter(SessionRecord owner) {
        this.owner = owner;
    }

    @Override
    public final void onRegistered() {
        // no-op
    }

    @Override
    public final void onReleased() {
        this.owner.release();
    }

    @Override
    public final void onDiscarded() {
        this.owner.release();
    }
}
