package androidx.compose.animation.core;

import androidx.compose.animation.core.Transition;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.ValueHolder;
import surface.SurfaceDefaults;

/** Stand-in for Compose's updateTransition: one remembered transition per call site, aimed at target; the label is not shown. */
public final class TransitionKt {
    private TransitionKt() {
    }

    public static Transition updateTransition(Object target, String label, Composer composer, int changed) {
        Transition transition = (Transition) SurfaceDefaults.remember(composer,
                () -> new Transition((ValueHolder) ComposeRuntime.mutableStateOf(target)));
        transition.animateTo(target);
        return transition;
    }
}
