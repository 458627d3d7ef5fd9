package app.runtime;

import contexts.CoroutineHelpers;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.Key;
import functions.BinaryBlock;

/**
 * Single context element under the shared Key. Lookup, removal, folding and combining all delegate
 * to CoroutineHelpers with this element.
 */
public final class ContextElement implements Element {

    public static final EmptyMarker Key = new EmptyMarker(5);

    @Override
    public final Object fold(Object initial, BinaryBlock operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        return CoroutineHelpers.get(this, key);
    }

    @Override
    public final Key getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return CoroutineHelpers.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineHelpers.plus(this, context);
    }
}
