package filterlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.Transition;

/** Stand-in for a crossfade's item test, by kind: 0 is true for items other than the transition's target. */
public final class ItemPredicate implements Function1 {
    private final Transition state;
    private final int kind;

    public ItemPredicate(Transition state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            default:
                return !Intrinsics.areEqual(item, this.state.valueHolder.getValue());
        }
    }
}
