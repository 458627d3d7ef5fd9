package composable;

import java.util.ArrayList;

import app.runtime.Rememberable;
import app.runtime.ScopeHandle;
import collection.MutableObjectSet;

/** Stand-in for the composition's remember-observer dispatcher: the remembered objects and tracked scopes. */
public final class ComposeObserver {
    public MutableObjectSet rememberedSet;
    public final Listener listener;
    public final ArrayList<ScopeHandle> tracked = new ArrayList<>();

    public ComposeObserver(Listener listener) {
        this.listener = listener;
    }

    public void track(ScopeHandle handle) {
        this.tracked.add(handle);
    }

    /** Told each newly remembered object. */
    public interface Listener {
        void onRemembered(Rememberable rememberable);
    }
}
