package collection;

/** Stand-in for the collection library's shared empty arrays. */
public final class SnapshotArrays {
    public static final long[] EMPTY_LONGS = new long[0];

    private SnapshotArrays() {
    }
}
