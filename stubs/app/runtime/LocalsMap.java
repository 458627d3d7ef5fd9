package app.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Compose runtime's composition-local map: a snapshot of the locals in force.
 */
public final class LocalsMap extends HashMap implements AttributeMap {
    /**
     * A mutable copy here, whereas the Compose runtime's local map is persistent.
     */
    public LocalsMap(Map values) {
        super(values);
    }
}
