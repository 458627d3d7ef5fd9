package typography;

/** Stand-in for the span applier's holder of the paragraph's font state. */
public final class FontSpanState {
    public final Object fontState;

    public FontSpanState(Object fontState) {
        this.fontState = fontState;
    }
}
