package app.runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/**
 * Reads and writes go straight to the delegate. The context is the one passed in and never
 * changes.
 */
public final class DelegatingState implements MutableStateHolder, CoroutineScope {
    public final MutableStateHolder delegate;
    public final CoroutineContext contextElement;

    public DelegatingState(MutableStateHolder delegate, CoroutineContext contextElement) {
        this.delegate = delegate;
        this.contextElement = contextElement;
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
        return this.contextElement;
    }
}
