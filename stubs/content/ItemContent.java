package content;

import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Stand-in for a crossfade's per-item content: shows content(item). With no animation the item is
 * shown fully opaque, so the transition and its spec are not read.
 */
public final class ItemContent implements Function2 {
    private final Object item;
    private final ComposableContent content;

    public ItemContent(Transition state, FiniteAnimationSpec spec, Object item, ComposableContent content) {
        this.item = item;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        this.content.invoke(this.item, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
