/*
 * A coroutine context element that stands alone under its own key. Every other context operation
 * is handed to the standard DefaultImpls helpers with this element.
 */
package app.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

/**
 * Single context element under the shared Key. Lookup, removal, folding and combining all delegate
 * to DefaultImpls with this element.
 */
public final class ContextElement implements Element {

    /**
     * Returned by getKey, so a lookup or removal with this same object matches this element inside
     * DefaultImpls.
     */
    public static final EmptyMarker Key = new EmptyMarker(5);

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding a single element is one call of the operation with the accumulated value and
        // this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public final Key getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }
}
