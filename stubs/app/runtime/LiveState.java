package app.runtime;

/**
 * Stand-in for the Compose runtime's dynamic value holder: a provided value kept in a state, so
 * readers recompose when a new value is provided.
 */
public final class LiveState implements LocalValueHolder {
    public final ValueHolder state;

    public LiveState(ValueHolder state) {
        this.state = state;
    }

    @Override
    public Object readValue() {
        return this.state.getValue();
    }
}
