package androidx.compose.foundation.lazy;

/** Stand-in for the lazy item scope handed to each item's content. */
public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    private LazyItemScope() {
    }
}
