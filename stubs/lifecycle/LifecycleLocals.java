package lifecycle;

import app.runtime.Composer;
import app.runtime.CompositionLocalKey;

/** Stand-in for the lifecycle composition locals: the lifecycle owner (the composing activity, or a resumed one for a plain activity). */
public final class LifecycleLocals {
    public static final CompositionLocalKey owner = new CompositionLocalKey(null) {
        @Override
        public Object defaultValue(Composer composer) {
            if (composer.context instanceof androidx.lifecycle.LifecycleOwner) {
                return composer.context;
            }
            // A plain activity is shown while composed, so its lifecycle counts as resumed.
            androidx.lifecycle.LifecycleRegistry registry = new androidx.lifecycle.LifecycleRegistry();
            registry.state = androidx.lifecycle.LifecycleState.RESUMED;
            return (androidx.lifecycle.LifecycleOwner) () -> registry;
        }
    };

    private LifecycleLocals() {
    }
}
