/*
 * Turns a one-argument callback into a write to a MutableState.
 */
package app.binding;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-argument callback whose invoke() dispatches on kind; kind 3 stores the argument in state. */
public final class SetStateAction implements Function1 {
    public final MutableState state;
    public final int kind;

    public SetStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                // Any value is stored as is, null included, and the callback returns Unit.
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
