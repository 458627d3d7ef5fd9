package containers;

import java.util.LinkedHashMap;

/**
 * Stand-in for the JSON library's default map, which keeps insertion order; without
 * allowNullValues a null value is refused.
 */
public final class LinkedTreeMap extends LinkedHashMap {
    public final boolean allowNullValues;

    public LinkedTreeMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        // Null keys pass here, where the library's map throws on them.
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
