package flows;

import app.runtime.MutableStateHolder;

/** Stand-in for a read-only state flow: its current value lives in an observable source state. */
public final class ReadonlyFlow {
    public final MutableStateHolder source;

    public ReadonlyFlow(MutableStateHolder source) {
        this.source = source;
    }
}
