package encoder;

import observable.StateValue;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the camera library's state observable: its current value and each observer's executor. */
public final class ListenerRegistry {
    public final Map observers = new LinkedHashMap();
    public StateValue currentValue;

    public ListenerRegistry(Object initial) {
        this.currentValue = new StateValue(initial);
    }
}
