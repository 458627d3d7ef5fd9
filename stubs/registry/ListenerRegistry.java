package registry;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a global listener list that is replaced, never changed in place, under its lock. */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static List listeners = new ArrayList();

    private ListenerRegistry() {
    }
}
