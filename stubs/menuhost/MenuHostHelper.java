package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the menu host helper: the menu providers registered with a host, in order. */
public final class MenuHostHelper {
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
}
