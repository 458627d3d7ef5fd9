package compose;

import app.runtime.ObservableValue;

/** Stand-in for a font still loading: its current typeface (value), linked to the earlier pending ones. */
public final class PendingFont {
    public final Object result;
    public final PendingFont next;
    public final Object value;

    public PendingFont(Object result, PendingFont next) {
        this.result = result;
        this.next = next;
        this.value = result instanceof ObservableValue ? ((ObservableValue) result).getValue() : result;
    }
}
