package collection;

import java.util.LinkedHashMap;

/** Stand-in for the collection library's mutable scatter map: a hash map in insertion order. */
public final class MutableScatterMap extends LinkedHashMap<Object, Object> {
    public MutableScatterMap() {
    }

    public MutableScatterMap(int capacity) {
        super(Math.max(capacity, 1));
    }

    public boolean contains(Object key) {
        // Iterates in insertion order, unlike androidx.collection's scatter map, whose order is
        // unspecified.
        return containsKey(key);
    }
}
