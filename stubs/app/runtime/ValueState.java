package app.runtime;

/**
 * Stand-in for the Compose runtime's static value holder: a provided value that never changes.
 */
public final class ValueState implements LocalValueHolder {
    public final Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object readValue() {
        return this.value;
    }
}
