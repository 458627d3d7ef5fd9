package androidx.compose.runtime;

import app.runtime.ObservableValue;

/**
 * Stand-in for the Compose runtime's MutableState: an observable value that can be written.
 */
public interface MutableState extends ObservableValue {
    void setValue(Object value);
}
