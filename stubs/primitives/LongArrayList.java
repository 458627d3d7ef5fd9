package primitives;

/** Stand-in for the collection library's mutable list of longs: a backing array and the number of values in use. */
public final class LongArrayList {
    public long[] content;
    public int size;

    public LongArrayList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
