package app.runtime;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;

/**
 * Stand-in for the Compose runtime's snapshot mutable state: holds a value, records the restart
 * scopes that read it while composing, and invalidates them when a new value is written.
 */
public class ValueHolder implements MutableState, StateObject {
    public Object value;
    public final StatePolicy policy;
    final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    public ValueHolder(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        Composer.recordRead(this.readers);
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        if (this.policy.equivalent(this.value, value)) {
            return;
        }
        this.value = value;
        // Readers are invalidated at the write itself; in Compose they are told only when the
        // snapshot is applied.
        RecomposeScope[] scopes = this.readers.toArray(new RecomposeScope[0]);
        this.readers.clear();
        for (RecomposeScope scope : scopes) {
            scope.invalidate();
        }
    }
}
