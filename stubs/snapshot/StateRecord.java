package snapshot;

/** Stand-in for a snapshot state object that knows which kinds of reader (flags) have read it. */
public interface StateRecord {
    boolean isReadBy(int readerFlags);
}
