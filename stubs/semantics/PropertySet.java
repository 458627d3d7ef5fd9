package semantics;

import java.util.HashMap;

/** Stand-in for Compose's SemanticsConfiguration: values by semantics key. */
public final class PropertySet {
    public final HashMap<SemanticsKey, Object> values = new HashMap<>();

    public void set(SemanticsKey key, Object value) {
        this.values.put(key, value);
    }
}
