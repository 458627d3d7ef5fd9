/*
 * Adapts a one-argument action into a no-argument callback.
 */
package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A no-argument callback whose invoke() dispatches on kind; kind 0 runs the back action. */
public final class BackClickAction implements Function0 {
    public final int kind;
    public final Function1 action;

    public BackClickAction(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Unit is passed as the argument, and the action's result is returned unchanged.
                return this.action.invoke(Unit.INSTANCE);
        }
    }
}
