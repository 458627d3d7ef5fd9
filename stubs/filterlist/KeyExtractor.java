package filterlist;

import kotlin.jvm.functions.Function1;

/** Stand-in for a crossfade's default content key: the item itself. */
public final class KeyExtractor implements Function1 {
    public static final KeyExtractor DEFAULT = new KeyExtractor();

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
