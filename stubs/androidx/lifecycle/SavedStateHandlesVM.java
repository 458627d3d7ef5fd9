package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for lifecycle's saved-state handles holder: one per view-model store owner, handles by key. */
public final class SavedStateHandlesVM {
    private static final Map<ViewModelStoreOwner, SavedStateHandlesVM> HOLDERS = new WeakHashMap<>();
    public final Map<String, Object> handles = new HashMap<>();

    /** The owner's holder, made on first use. */
    public static synchronized SavedStateHandlesVM of(ViewModelStoreOwner owner) {
        return HOLDERS.computeIfAbsent(owner, o -> new SavedStateHandlesVM());
    }
}
