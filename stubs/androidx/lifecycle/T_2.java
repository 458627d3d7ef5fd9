package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for lifecycle's saved-state handles holder: one per view-model store owner, handles by key. */
public final class T_2 {
    private static final Map<d0_2, T_2> HOLDERS = new WeakHashMap<>();
    public final Map<String, Object> handles = new HashMap<>();

    /** The owner's holder, made on first use. */
    public static synchronized T_2 g(d0_2 owner) {
        return HOLDERS.computeIfAbsent(owner, o -> new T_2());
    }
}
