package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import lambdas.ComposableContent;

/** Stand-in for a lazy list interval: item keys, item types and the content of each item. */
public final class LazyListInterval {
    public final Function1 key;
    public final Function1 type;
    public final ComposableContent item;

    public LazyListInterval(Function1 key, Function1 type, ComposableContent item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
