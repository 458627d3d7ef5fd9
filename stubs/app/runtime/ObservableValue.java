package app.runtime;

/**
 * Stand-in for the Compose runtime's State: a value whose reads during composition are tracked.
 */
public interface ObservableValue {
    Object getValue();
}
