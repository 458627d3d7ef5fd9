package app.sqlite;

/** Stand-in for the holder of an open helper's wrapped database (kind 29); target is null until opened. */
public final class DBRefHolder {
    public final int kind;
    public Object target;

    public DBRefHolder(int kind, byte unused) {
        this.kind = kind;
    }
}
