package app.runtime;

/**
 * Stand-in for the Compose runtime's mutable long state: a tracked state holding a long.
 */
public final class LongStateHolder extends ValueHolder {
    public LongStateHolder(long value) {
        super(value, EmptyMarker.STRUCTURAL_EQUALITY);
    }

    public long getLongValue() {
        return (Long) getValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}
