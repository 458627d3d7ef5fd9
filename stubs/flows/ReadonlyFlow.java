package flows;

import androidx.compose.runtime.MutableState;

/** Stand-in for a read-only state flow: its current value lives in an observable source state. */
public final class ReadonlyFlow {
    public final MutableState source;

    public ReadonlyFlow(MutableState source) {
        this.source = source;
    }
}
