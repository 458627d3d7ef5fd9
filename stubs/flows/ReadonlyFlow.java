package flows;

import U0.a0_2;

/** Stand-in for a read-only state flow: its current value lives in an observable source state. */
public final class ReadonlyFlow {
    public final a0_2 source;

    public ReadonlyFlow(a0_2 source) {
        this.source = source;
    }
}
