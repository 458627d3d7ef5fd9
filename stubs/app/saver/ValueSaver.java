package app.saver;

/** Stand-in for a saver: turns a value into something a Bundle can hold. */
public interface ValueSaver {
    Object save(SaverEntry entry, Object value);
}
