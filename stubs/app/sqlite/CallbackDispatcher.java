package app.sqlite;

/** Stand-in for the holder of an open helper's wrapped database (kind 29); target is null until opened. */
public final class CallbackDispatcher {
    public final int kind;
    public Object target;

    public CallbackDispatcher(int kind, byte unused) {
        this.kind = kind;
    }
}
