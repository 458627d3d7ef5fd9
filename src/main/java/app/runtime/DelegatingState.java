package app.runtime;

import U0.a0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/**
 * Reads and writes go straight to the delegate. The context is the one passed in and never
 * changes.
 */
public final class DelegatingState implements a0_2, CoroutineScope {
    public final a0_2 delegate;
    public final CoroutineContext context;

    public DelegatingState(a0_2 delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public void setValue(Object obj) {
        this.delegate.setValue(obj);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
