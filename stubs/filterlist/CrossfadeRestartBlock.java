package filterlist;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.util.ComposeViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;
import modifiers.ComposeModifier;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** Stand-in for the restart block of the crossfade: runs ComposeViewHelper.crossfade again with the same arguments. */
public final class CrossfadeRestartBlock implements Function2 {
    private final Boolean target;
    private final ComposeModifier modifier;
    private final FiniteAnimationSpec spec;
    private final String label;
    private final ComposableContent content;
    private final int changed;

    public CrossfadeRestartBlock(Boolean target, ComposeModifier modifier, FiniteAnimationSpec spec, String label, ComposableContent content, int changed) {
        this.target = target;
        this.modifier = modifier;
        this.spec = spec;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeViewHelper.crossfade(this.target, this.modifier, this.spec, this.label, this.content, (Composer) composer, ComposeRuntime.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
