package events;

/** Stand-in for an event delivered to an event node. */
public final class DrawEvent {
    public final Object payload;

    public DrawEvent(Object payload) {
        this.payload = payload;
    }
}
