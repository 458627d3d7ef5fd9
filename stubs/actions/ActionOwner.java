package actions;

import app.runtime.ObservableValue;

/** Stand-in for a Compose state that owns a gesture action (its value is the current zoom). */
public interface ActionOwner extends ObservableValue {
}
