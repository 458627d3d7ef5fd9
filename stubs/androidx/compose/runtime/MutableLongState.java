package androidx.compose.runtime;

import app.runtime.EmptyMarker;
import app.runtime.ValueHolder;

/**
 * Stand-in for the Compose runtime's mutable long state: a tracked state holding a long.
 */
public final class MutableLongState extends ValueHolder {
    public MutableLongState(long value) {
        super(value, EmptyMarker.STRUCTURAL_EQUALITY);
    }

    /** Reads the long value. */
    public long getLongValue() {
        return (Long) getValue();
    }

    /** Writes the long value. */
    public void setLongValue(long value) {
        setValue(value);
    }
}
