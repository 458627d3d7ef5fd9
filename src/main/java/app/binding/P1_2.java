package app.binding;

import U0.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-argument callback whose invoke() dispatches on kind; kind 3 stores the argument in state. */
public final class P1_2 implements Function1 {
    public final a0_2 state;
    public final int kind;

    public P1_2(a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
