package collection;

import java.util.LinkedHashMap;

/** Stand-in for the collection library's mutable scatter map: a hash map in insertion order. */
public final class ArrayMap2 extends LinkedHashMap<Object, Object> {
    public ArrayMap2() {
    }

    public ArrayMap2(int capacity) {
        super(Math.max(capacity, 1));
    }

    public boolean contains(Object key) {
        return containsKey(key);
    }
}
