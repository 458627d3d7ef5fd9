package app.runtime;

/**
 * Stand-in for the Compose runtime's MutableState: an observable value that can be written.
 */
public interface MutableStateHolder extends ObservableValue {
    void setValue(Object value);
}
