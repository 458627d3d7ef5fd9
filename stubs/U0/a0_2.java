package U0;

import app.runtime.ObservableValue;

/**
 * Stand-in for the Compose runtime's MutableState: an observable value that can be written.
 */
public interface a0_2 extends ObservableValue {
    void setValue(Object value);
}
