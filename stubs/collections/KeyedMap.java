package collections;

import java.util.HashMap;

/** Stand-in for the collection library's SimpleArrayMap. */
public final class KeyedMap extends HashMap<Object, Object> {
}
