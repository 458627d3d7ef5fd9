package app.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for the Compose runtime's computed value holder: the value is computed on each read.
 */
public final class ProducerState implements LocalValueHolder {
    public final Lambda compute;

    public ProducerState(Lambda compute) {
        this.compute = compute;
    }

    @Override
    public Object readValue() {
        return ((Function0) this.compute).invoke();
    }
}
