package events;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Stand-in for a node that keeps the events it handles and tells an optional listener. */
public final class EventNode {
    public final ArrayList<DrawEvent> handled = new ArrayList<>();
    public Function1 listener;

    public void handle(DrawEvent event) {
        this.handled.add(event);
    }
}
