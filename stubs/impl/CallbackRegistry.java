package impl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the camera library's callback list: keeps the callbacks registered with it, in order. */
public final class CallbackRegistry {
    public final List<Object> callbacks = new ArrayList<>();

    public synchronized void register(Object callback) {
        callbacks.add(callback);
    }
}
