package observable;

/** Stand-in for an observable's current value as handed to observers. */
public final class StateValue {
    public final Object value;

    public StateValue(Object value) {
        this.value = value;
    }
}
