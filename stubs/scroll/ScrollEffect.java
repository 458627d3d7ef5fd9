package scroll;

import androidx.compose.runtime.MutableState;
import interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the effect that collects an interaction source into a flag: once started it keeps
 * the flag equal to whether an interaction is going on.
 */
public final class ScrollEffect implements Function2 {
    private final MutableInteractionSource source;
    private final MutableState flag;

    public ScrollEffect(MutableInteractionSource source, MutableState flag, Continuation continuation) {
        this.source = source;
        this.flag = flag;
    }

    /** Invoked as (scope, continuation) by the launched effect. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        this.source.observers.add(active -> {
            this.flag.setValue(active);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
