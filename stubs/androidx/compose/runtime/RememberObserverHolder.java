package androidx.compose.runtime;

/** Stand-in for the Compose runtime's holder of a remembered observer stored in a slot. */
public final class RememberObserverHolder {
    public final Object wrapped;

    public RememberObserverHolder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
