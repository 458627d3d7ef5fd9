package androidx.compose.foundation.layout;

/** Stand-in for the Compose box scope: the receiver of a box's content. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }
}
