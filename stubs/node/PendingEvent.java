package node;

/** Stand-in for an input event that is consumed once handled. */
public final class PendingEvent {
    public boolean consumed;

    public void consume() {
        this.consumed = true;
    }
}
