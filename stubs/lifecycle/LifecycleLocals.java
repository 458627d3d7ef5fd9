package lifecycle;

import app.runtime.Composer;
import app.runtime.CompositionLocalKey;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleState;

/** Stand-in for the lifecycle composition locals: the lifecycle owner (the composing activity, or a resumed one for a plain activity). */
public final class LifecycleLocals {
    public static final CompositionLocalKey owner = new CompositionLocalKey(null) {
        @Override
        public Object defaultValue(Composer composer) {
            // Compose's LocalLifecycleOwner throws when no owner is provided, but this stub falls
            // back to an owner.
            if (composer.context instanceof LifecycleOwner) {
                return composer.context;
            }
            // A plain activity is shown while composed, so its lifecycle counts as resumed.
            LifecycleRegistry registry = new LifecycleRegistry();
            registry.state = LifecycleState.RESUMED;
            return (LifecycleOwner) () -> registry;
        }
    };

    private LifecycleLocals() {
    }
}
