/*
 * Wraps a MutableState so that reads and writes pass straight through to it. It also serves as a
 * CoroutineScope whose context is the one given at construction.
 */
package app.runtime;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingState implements MutableState, CoroutineScope {
    public final MutableState delegate;
    /**
     * getCoroutineContext returns this unchanged; the wrapper never reads it for anything else.
     */
    public final CoroutineContext context;

    public DelegatingState(MutableState delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.delegate.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
