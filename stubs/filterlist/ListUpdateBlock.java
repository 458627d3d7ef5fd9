package filterlist;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.util.ComposeViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;
import modifiers.ComposeModifier;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** Stand-in for the restart block of the crossfade's item list, by kind: 1 runs ComposeViewHelper.transitionCrossfade again. */
public final class ListUpdateBlock implements Function2 {
    private final Transition state;
    private final ComposeModifier modifier;
    private final FiniteAnimationSpec spec;
    private final Function1 key;
    private final ComposableContent content;
    private final int changed;
    private final int kind;

    public ListUpdateBlock(Transition state, ComposeModifier modifier, FiniteAnimationSpec spec, Function1 key, ComposableContent content, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.spec = spec;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Any kind, not only 1, reruns transitionCrossfade in this stub.
        switch (this.kind) {
            default:
                ComposeViewHelper.transitionCrossfade(this.state, this.modifier, this.spec, this.key, this.content, (Composer) composer, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
