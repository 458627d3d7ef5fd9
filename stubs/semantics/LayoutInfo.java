package semantics;

/** Stand-in for a holder of a semantics value. */
public final class LayoutInfo {
    public final Object value;

    public LayoutInfo(Object value) {
        this.value = value;
    }
}
