package app.saver;

/** Stand-in for a saveable value registered with its saver. */
public final class SaverEntry {
    public final ValueSaver saver;
    public Object value;

    public SaverEntry(ValueSaver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }
}
