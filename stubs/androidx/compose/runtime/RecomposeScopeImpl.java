package androidx.compose.runtime;

/** Stand-in for the Compose runtime's recompose scope as stored in a slot; release() releases it. */
public final class RecomposeScopeImpl {
    public boolean released;

    public void release() {
        this.released = true;
    }
}
